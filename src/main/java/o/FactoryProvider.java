/*
 * Supplies a default model factory, an empty KeyedValues, and a KeyedValues seeded from a single
 * key/value pair.
 */
package o;

public final class FactoryProvider {
    public static final ModelFactory create() {
        return (ModelFactory) new DefaultViewModelFactory();
    }

    public static final KeyedValues defaultFactory() {
        return (KeyedValues) EmptyKeyedValues.INSTANCE;
    }

    public static final <T> KeyedValues fromPair(kotlin.Pair<? extends DefaultedKey<T>, ? extends T> pair) {
        // The pair's key is passed to the constructor and then stored again with its value.
        MutableKeyedValues invalidate = new MutableKeyedValues(pair.getFirst());
        invalidate.put(pair.getFirst(), pair.getSecond());
        return (KeyedValues) invalidate;
    }
}
