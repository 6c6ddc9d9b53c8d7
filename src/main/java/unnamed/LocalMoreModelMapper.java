package unnamed;

final class LocalMoreModelMapper implements cfk {
    private final LocalMoreModelSource source;

    private LocalMoreModelMapper(LocalMoreModelSource source) {
        this.source = source;
    }

    public static cfk create(LocalMoreModelSource repository) {
        return new LocalMoreModelMapper(repository);
    }

    /**
     * The input must be a String; null or empty text maps to null via parse.
     */
    @Override
    public Object a(Object key) {
        return source.parse((String) key);
    }
}
