/*
 * Holds one shared ElementProvider for getEmpty. Its element wraps a new Object, and its index
 * collection comes from ParentSizeElement's default, so every call returns the same Holder.
 */
package o;

public final class EmptyElementProvider {
    private static final ElementProvider EMPTY = new Holder();

    public static ElementProvider getEmpty() {
        return EMPTY;
    }

    static final class Holder implements ElementProvider {
        private final ScrollingLayoutElement value = ScrollingLayoutElement.of(new Object());

        Holder() {
        }

        @Override
        public ScrollingLayoutElement element() {
            return this.value;
        }

        @Override
        public IndexCollection indexCollection() {
            return ParentSizeElement.defaultIndexCollection();
        }
    }
}
