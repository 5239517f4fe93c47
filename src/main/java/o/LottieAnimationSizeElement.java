/*
 * Holds one record with name, value, timestamp, ratio and score fields, plus a list of nested
 * records of the same type. Static setters and clearers change an instance and flip the field's
 * presence bit in bitField, and the has-methods read those bits back. One shared DEFAULT_INSTANCE
 * is registered with the base class when the class loads, and newBuilder and dynamicMethod both
 * return or rely on it.
 */
package o;

import com.google.protobuf.Internal;

public final class LottieAnimationSizeElement extends VisaTransactionCallback {
    static final LottieAnimationSizeElement DEFAULT_INSTANCE = new LottieAnimationSizeElement();
    /**
     * Presence bits: 1 name, 2 value, 4 timestamp, 8 ratio, 16 score; the items list has no bit.
     */
    int bitField;
    double score;
    long timestamp;
    private float ratio;
    String name = "";
    String value = "";
    Internal.ProtobufList items = emptyProtobufList();

    private LottieAnimationSizeElement() {
    }

    static void setValue(LottieAnimationSizeElement element, String value) {
        // getClass() throws NullPointerException on null, so a null never sets bit 2 or replaces
        // the field.
        value.getClass();
        element.bitField |= 2;
        element.value = value;
    }

    static void addItem(LottieAnimationSizeElement element, LottieAnimationSizeElement item) {
        // A null item is rejected the same way before the list is touched.
        item.getClass();
        element.ensureItemsIsMutable();
        element.items.add(item);
    }

    /**
     * Copies the list on the first write after it was replaced by one that is not modifiable, for
     * example after clearItems, so an add never reaches such a list.
     */
    final void ensureItemsIsMutable() {
        Internal.ProtobufList current = this.items;
        if (!current.isModifiable()) {
            this.items = VisaTransactionCallback.mutableCopy(current);
        }
    }

    static void clearItems(LottieAnimationSizeElement element) {
        element.items = emptyProtobufList();
    }

    static void setName(LottieAnimationSizeElement element, String name) {
        name.getClass();
        element.bitField |= 1;
        element.name = name;
    }

    public static SizeElementBuilder newBuilder() {
        // The cast expects createBuilder to yield the SizeElementBuilder type that dynamicMethod
        // creates for step 4.
        return (SizeElementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addAllItems(LottieAnimationSizeElement element, java.lang.Iterable iterable) {
        element.ensureItemsIsMutable();
        addAll(iterable, element.items);
    }

    /**
     * Dispatches on step = i - 1: 0 gives byte 1, 2 the message info, 3 a new empty instance, 4 a
     * builder, 5 the default instance, and 1 or any other value gives null; for example i = 4
     * gives step 3 and a fresh instance.
     */
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object result;
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            Object[] objects = {"", "", "", "", "", "", "", LottieAnimationSizeElement.class};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (step == 3) {
            return new LottieAnimationSizeElement();
        }
        if (step == 4) {
            return new SizeElementBuilder(null);
        }
        if (step != 5) {
            result = null;
        } else {
            result = DEFAULT_INSTANCE;
        }
        return result;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean hasValue() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField & 16) != 0;
    }

    /**
     * Returns the field itself, so later adds show up in the returned list, but clearItems
     * replaces the field and leaves this list as it was.
     */
    public final java.util.List getItems() {
        return this.items;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final double getScore() {
        return this.score;
    }

    static void clearScore(LottieAnimationSizeElement element) {
        element.bitField &= ~16;
        element.score = 0.0;
    }

    static void setScore(LottieAnimationSizeElement element, double score) {
        element.bitField |= 16;
        element.score = score;
    }

    static void clearTimestamp(LottieAnimationSizeElement element) {
        element.bitField &= ~4;
        element.timestamp = 0L;
    }

    static void setTimestamp(LottieAnimationSizeElement element, long timestamp) {
        element.bitField |= 4;
        element.timestamp = timestamp;
    }

    static void clearValue(LottieAnimationSizeElement element) {
        element.bitField &= ~2;
        // Takes the default instance's value while bit 2 is dropped, so the field matches a record
        // that never had a value set.
        element.value = DEFAULT_INSTANCE.value;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned and is
        // never null when it is registered.
        VisaTransactionCallback.registerDefaultInstance(LottieAnimationSizeElement.class, DEFAULT_INSTANCE);
    }
}
