/*
 * Dagger factory held in a single enum constant; each get() call builds a new, separate
 * EntityModelMapper.
 */
package unnamed;

import dagger.internal.Factory;

public enum EntityModelMapperFactory
        implements Factory
{
    INSTANCE;

    public static Factory<EntityModelMapper> create()
    {
        return INSTANCE;
    }

    public EntityModelMapper newInstance()
    {
        return new EntityModelMapper();
    }

    @Override
    public Object get()
    {
        return newInstance();
    }
}
