/*
 * Dagger factory held in a single enum constant; each get() call builds a new, separate
 * SettingModelMapper.
 */
package unnamed;

import dagger.internal.Factory;

public enum SettingModelMapperFactory
        implements Factory
{
    INSTANCE;

    public static Factory<SettingModelMapper> create()
    {
        return INSTANCE;
    }

    public SettingModelMapper newInstance()
    {
        return new SettingModelMapper();
    }

    @Override
    public Object get()
    {
        return newInstance();
    }
}
