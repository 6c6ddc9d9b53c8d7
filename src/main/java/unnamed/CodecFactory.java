package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers; each provide() asks the module for a new Codec.
 */
public final class CodecFactory implements Factory {
  private final ModuleFactories module;

  public CodecFactory(ModuleFactories module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Codec> create(ModuleFactories module) {
    return new CodecFactory(module);
  }

  public Codec provide() {
    // A null Codec throws NullPointerException here.
    return Preconditions.checkNotNull(module.createCodec(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
