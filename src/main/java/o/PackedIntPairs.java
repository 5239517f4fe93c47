package o;

public final class PackedIntPairs
{
    /**
     * Packs two ints into a long, {@code v1} in the most significant 32 bits and
     * {@code v2} in the least significant 32 bits.
     */
    public static final long pack(int v1, int v2) {
        long v1long = v1;
        long v2long = v2;
        // The mask keeps v2's sign bits out of the upper half. For pack(1, -1) the high word is 1
        // and the low word is 0xFFFFFFFF.
        return onDestructiveMigration.ActivityViewModelLazyKt(v1long << 32 | (v2long & 0xFFFFFFFFL));
    }

    /**
     * Builds a pair from both components of {@code v}, each divided by two.
     */
    public static final long half(long v) {
        return internalInitInvalidationTracker.write(onDestructiveMigration.read(v) / 2, onDestructiveMigration.write(v) / 2);
    }

    /**
     * Builds a {@link convertToPlayAuthPasskeyJsonRequest} value from both components of {@code v}.
     */
    public static final long normalize(long v) {
        return convertToPlayAuthPasskeyJsonRequest.write(onDestructiveMigration.read(v), onDestructiveMigration.write(v));
    }
}
