/*
 * Adds no members of its own; it only combines BaseModel with the Clock interface.
 */
package unnamed;

public class ResponseModel extends BaseModel implements Clock {

}
