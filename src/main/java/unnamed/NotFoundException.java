/*
 * Concrete AppException subclass that adds no fields, constructors or message.
 */
package unnamed;

public class NotFoundException extends AppException {
}
