/*
 * Bundles four functions that describe one lazily built item interval: a key factory, a
 * content-type factory, a per-index value function and a composable content lambda. Callers using
 * the ItemIntervals.read interface reach the key and type factories through read() and
 * typeFactory(), and reach the other two through plain getters.
 */
package o;

public final class LazyItemSpec implements ItemIntervals.read {
    private final kotlin.jvm.functions.Function2<SnapshotMapKeySet, Integer, sync> itemContent;
    private final kotlin.jvm.functions.Function1<Integer, Object> keyFactory;
    private final kotlin.jvm.functions.Function1<Integer, Object> typeFactory;
    private final parseSydeVioWarning<SnapshotMapSet, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit> content;

    public LazyItemSpec(kotlin.jvm.functions.Function1<? super Integer, ? extends Object> keyFactory, kotlin.jvm.functions.Function2<? super SnapshotMapKeySet, ? super Integer, sync> itemContent, kotlin.jvm.functions.Function1<? super Integer, ? extends Object> typeFactory,
            parseSydeVioWarning<? super SnapshotMapSet, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content) {
        // These unchecked casts drop the wildcard bounds so the fields hold exact types; nothing
        // is checked at runtime, so a function with the wrong argument type would only fail when
        // it is invoked.
        this.keyFactory = (kotlin.jvm.functions.Function1<Integer, Object>) keyFactory;
        this.itemContent = (kotlin.jvm.functions.Function2<SnapshotMapKeySet, Integer, sync>) itemContent;
        this.typeFactory = (kotlin.jvm.functions.Function1<Integer, Object>) typeFactory;
        this.content = (parseSydeVioWarning<SnapshotMapSet, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content;
    }

    public final kotlin.jvm.functions.Function2<SnapshotMapKeySet, Integer, sync> itemContent() {
        return this.itemContent;
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, Object> read() {
        return this.keyFactory;
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, Object> typeFactory() {
        return this.typeFactory;
    }

    public final parseSydeVioWarning<SnapshotMapSet, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit> content() {
        return this.content;
    }
}
