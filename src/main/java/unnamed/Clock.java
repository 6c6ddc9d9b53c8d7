package unnamed;

/**
 * The type ApplicationModule.bindSettings hands ResponseModel out as; the data store receives it.
 * It declares no members.
 */
public interface Clock {
}
