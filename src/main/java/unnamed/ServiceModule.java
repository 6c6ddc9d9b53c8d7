/*
 * Creates a new SimpleWebPresenterImpl on every provideService call.
 */
package unnamed;

public class ServiceModule
{
    SimpleWebPresenter provideService()
    {
        return new SimpleWebPresenterImpl();
    }

}
