package o;

/**
 * The {@link ScrollingLayoutElement} that {@code of} returns: holds one value and gives it back.
 */
final class get_capacitycollectionannotations extends ScrollingLayoutElement {
    private final Object value;

    get_capacitycollectionannotations(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
