/*
 * DensityScope that forwards every density, unit-conversion and layout call to a wrapped
 * SubcomposeScope and adds a per-index cache of measured children. measure looks up item i's key
 * and content type and subcomposes the policy's content under that key. It then measures each
 * child with the given constraints and stores the list by index. Later calls for the same index
 * return the cached list without recomposing, even if the constraints differ.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotDensityScope implements DensityScope {
    /**
     * Measured children keyed by item index. Entries are only ever added, so each index keeps its
     * first measurement for the life of this instance.
     */
    private final HashMap<Integer, List<PlacedItem>> cache;
    private final SubcomposeScope density;
    /**
     * Supplies each item's content via getContent(index, key, contentType).
     */
    private final SnapshotStateListKt scope;
    private final SnapshotStateMap state;

    public SlotDensityScope(SnapshotStateListKt subcomposeSlotReusePolicy, SubcomposeScope density) {
        this.scope = subcomposeSlotReusePolicy;
        this.density = density;
        // The item provider is invoked once here. Its result must be a SnapshotStateMap, or
        // construction throws ClassCastException.
        this.state = (SnapshotStateMap) subcomposeSlotReusePolicy.getItemProvider().invoke();
        this.cache = new HashMap<>();
    }

    @Override // o.DensityScope
    public final Direction getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override // o.DensityScope
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override // o.DensityScope
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override // o.DensityScope
    public final boolean isExitDeferred() {
        return this.density.isExitDeferred();
    }

    @Override // o.DensityScope
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override // o.DensityScope
    public final float dpToPx(float f) {
        return this.density.dpToPx(f);
    }

    @Override // o.DensityScope
    public final float intPxToDp(int i) {
        return this.density.intPxToDp(i);
    }

    @Override // o.DensityScope
    public final int roundDpToPx(long j) {
        return this.density.roundDpToPx(j);
    }

    @Override // o.DensityScope
    public final float floatToDp(float f) {
        return this.density.floatToDp(f);
    }

    @Override // o.DensityScope
    public final float toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override // o.DensityScope
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override // o.DensityScope
    public final long floatToSp(float f) {
        return this.density.floatToSp(f);
    }

    @Override // o.DensityScope
    public final float toPxFromDpLong(long j) {
        return this.density.toPxFromDpLong(j);
    }

    @Override // o.DensityScope
    public final long lerpTextUnit(long j) {
        return this.density.lerpTextUnit(j);
    }

    @Override // o.DensityScope
    public final long lerpDp(long j) {
        return this.density.lerpDp(j);
    }

    @Override // o.DensityScope
    public final LayoutResult layout(int i, int i2, Map<OperationBase, Integer> map, Function1<? super PlacedItem.Scope, Unit> function1) {
        return this.density.layout(i, i2, map, function1);
    }

    @Override // o.DensityScope
    public final List<PlacedItem> measure(int i, long j) {
        HashMap<Integer, List<PlacedItem>> hashMap = this.cache;
        List<PlacedItem> list = hashMap.get(Integer.valueOf(i));
        if (list == null) {
            Object obj = this.state.getKey(i);
            Object contentType = this.state.getContentType(i);
            // The item's key is the slot id passed to subcompose, and the content receives the
            // index, key and content type.
            List<MeasurableItem> measurables = this.density.subcompose(obj, this.scope.getContent(i, obj, contentType));
            int size = measurables.size();
            // Presized to the child count. Each child is measured once with the same constraints
            // j, so two composed children yield a two-element list.
            ArrayList arrayList = new ArrayList(size);
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(measurables.get(i2).measure(j));
            }
            list = arrayList;
            // Storing only after measuring means an exception in subcompose or measure leaves no
            // entry, so the next call for that index retries.
            hashMap.put(Integer.valueOf(i), list);
        }
        return list;
    }
}
