/*
 * Func1 that casts the stored key value to String and parses it through
 * LocalMoreModelSource.parse; a null or empty string yields a null list.
 */
package unnamed;

import rx.functions.Func1;

final class LocalMoreModelMapper implements Func1 {
    private final LocalMoreModelSource source;

    private LocalMoreModelMapper(LocalMoreModelSource source) {
        this.source = source;
    }

    /**
     * Each call returns a new mapper bound to the given source.
     */
    public static Func1 create(LocalMoreModelSource repository) {
        return new LocalMoreModelMapper(repository);
    }

    @Override
    public Object call(Object key) {
        return source.parse((String) key);
    }
}
