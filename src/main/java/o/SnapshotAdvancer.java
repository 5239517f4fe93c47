/*
 * Keeps two counters, each created with Integer.MAX_VALUE, that advance adds to, and uses the
 * second one as the state of a fillParentMaxHeight modifier element.
 */
package o;

import androidx.compose.foundation.lazy.ParentSizeElement;

public final class SnapshotAdvancer implements SnapshotOperator {
    private SnapshotCounter first = CounterFactory.create(Integer.MAX_VALUE);
    private SnapshotCounter second = CounterFactory.create(Integer.MAX_VALUE);

    public final void advance(int firstValue, int secondValue) {
        this.first.add(firstValue);
        this.second.add(secondValue);
    }

    @Override
    public final Modifier apply(Modifier modifier) {
        // The cast requires the second counter to also be a ParentSizeTag, otherwise it throws
        // ClassCastException.
        ParentSizeTag state = (ParentSizeTag) this.second;
        return modifier.then((Modifier) new ParentSizeElement(1.0f, state, "fillParentMaxHeight"));
    }

    /**
     * This overload ignores both counters and defers to TransparentSnapshots.
     */
    @Override
    public final Modifier apply(Modifier modifier, Update<Flag> update) {
        return TransparentSnapshots.then(modifier, update);
    }
}
