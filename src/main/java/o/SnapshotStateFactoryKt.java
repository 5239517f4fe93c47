/*
 * Thin static wrappers that create Compose snapshot state: single mutable values, snapshot-backed
 * lists and maps, and a composition-remembered state that tracks the latest argument. Most methods
 * delegate to StateCreator or SnapshotStates or construct the snapshot collections directly, while
 * rememberUpdatedState works against the Composer's slot table and must run during composition.
 */
package o;

import java.util.Collection;

final class SnapshotStateFactoryKt {

    // The policy argument and the flags are not read; the default policy is always used.
    public static StateHolder mutableStateOfDefault(Object obj, ValueProvider policy, int flags) {
        return StateCreator.mutableStateOfStruct(obj, StateCreator.computeMutableStatePolicy());
    }

    public static final <T> StateHolder<T> mutableStateOf(T obj, ValueProvider<T> valueProvider) {
        return (StateHolder) SnapshotStates.mutableStateOf(obj, valueProvider);
    }

    public static final <T> androidx.compose.runtime.snapshots.SnapshotStateList<T> newStateList() {
        return new androidx.compose.runtime.snapshots.SnapshotStateList<>();
    }

    public static final <T> androidx.compose.runtime.snapshots.SnapshotStateList<T> stateListOf(Collection<? extends T> collection) {
        androidx.compose.runtime.snapshots.SnapshotStateList<T> list = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
        // The list starts empty and is then filled in the collection's iteration order.
        list.addAll(collection);
        return list;
    }

    public static final <K, V> androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> mutableStateMapOf() {
        return new androidx.compose.runtime.snapshots.SnapshotStateMap<>();
    }

    public static final <T> ComposeState<T> rememberUpdatedState(final T value, androidx.compose.runtime.Composer composer, int changed) {
        // Outer and inner replaceable groups are opened in this order and closed in reverse; an
        // unbalanced start or end would corrupt the composer's group structure.
        composer.startReplaceableGroup(-1058319986);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1058319986, changed, -1, "androidx.compose.runtime.rememberUpdatedState (SnapshotState.kt:303)");
        }
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The Empty sentinel means this call site has no stored slot yet, so the state is created
        // only on the first composition and reused afterwards.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = StateCreator.createSnapshotMutableState(value);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        final StateHolder stateHolder = (StateHolder) remembered;
        // Writing the value on every call, not only on creation, keeps the remembered holder at
        // the newest argument while its identity stays the same across recompositions.
        stateHolder.setValue(value);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return (ComposeState<T>) stateHolder;
    }

    public static final <T> androidx.compose.runtime.snapshots.SnapshotStateList<T> mutableStateListOf(T... elements) {
        androidx.compose.runtime.snapshots.SnapshotStateList<T> list = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
        // The varargs array is turned into a list so addAll can take it; a call with no arguments
        // yields an empty list.
        list.addAll((Collection) kotlin.collections.ArraysKt.toList(elements));
        return list;
    }
}
