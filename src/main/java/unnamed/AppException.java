/*
 * Abstract checked exception base with no members of its own; NotFoundException extends it.
 */
package unnamed;

public abstract class AppException extends Exception  {


}
