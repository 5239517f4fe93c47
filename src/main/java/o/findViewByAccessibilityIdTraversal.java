/*
 * Static helpers that derive an int limit from a packed long value, a boolean, an int flag set and
 * a float, and cap a pair of ints by tiered bounds before packing them.
 */
package o;

public final class findViewByAccessibilityIdTraversal {
    public static final long packWithLimit(long j, boolean z, int i, float f) {
        // Combines the computed limit with endTransaction.invoke(j) and the constant 5 into one
        // long.
        return getOpenHelper.write(computeLimit(j, z, i, f), endTransaction.invoke(j), 5);
    }

    public static final int computeLimit(long j, boolean z, int i, float f) {
        int limit;
        // Falls back to Integer.MAX_VALUE when neither z nor the flag test holds, or when
        // endTransaction.read(j) is false.
        if ((!z && !hasAnyOfTheFlags.write(i, hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer())) || !endTransaction.read(j)) {
            limit = Integer.MAX_VALUE;
        } else {
            limit = endTransaction.viewModels(j);
        }
        // Only when the other value derived from j differs is the limit recomputed from f and both
        // values.
        if (endTransaction.viewModelsdefault(j) != limit) {
            limit = paintCaptureArea.read(CompositionObserverHandle.RemoteActionCompatParcelizer(f), endTransaction.viewModelsdefault(j), limit);
        }
        return limit;
    }

    public static final int clampOrOne(boolean z, int i, int i2) {
        // The flag test runs only when z is false.
        if (z || !hasAnyOfTheFlags.write(i, hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer())) {
            return paintCaptureArea.write(i2, 1);
        }
        return 1;
    }

    public static final long clampedPair(endTransaction.read factory, int i, int i2) {
        int min = Math.min(i, 262142);
        // The second cap shrinks as the first grows: i=10000 allows up to 65534, so i2=70000
        // becomes 65534, while i=300000 is cut to 262142 and limits the second to 8190.
        return factory.read(min, Math.min(i2, min < 8191 ? 262142 : min < 32767 ? 65534 : min < 65535 ? 32766 : 8190));
    }
}
