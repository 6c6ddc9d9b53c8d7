package unnamed;

import java.io.Serializable;

/**
 * Common base of the data objects handed between the data store and the mappers.
 */
public class BaseModel implements Serializable {
}
