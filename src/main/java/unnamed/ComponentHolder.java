package unnamed;

/**
 * Lets an object hand out the component of type C that it holds.
 */
public interface ComponentHolder<C> {
  C getComponent();
}
