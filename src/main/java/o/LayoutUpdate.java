/*
 * Holds one layout pass's result, meaning its items, edges, spacing, limit and mapping, along with
 * a mutable scroll offset, and hands prepare, size, layoutCount and keys to a wrapped Layout.
 * shift is the only method that changes state. It checks a proposed delta against the offset
 * range, the blocked state of the first and last items and their measured distance to the start
 * and end edges. Only when every check passes does it move each item and update the offset, scale
 * and flag together; hasBounds then reports whether any scroll position is in effect.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class LayoutUpdate implements BoundsSource, o.Layout {
    private final Bounds bounds;
    /**
     * Scroll offset. shift subtracts each accepted delta from it and keeps the result within [0,
     * bounds.span()).
     */
    private int offset;
    /**
     * Set to true by the first accepted positive shift; nothing here clears it.
     */
    private boolean flag;
    /**
     * Holds the most recently accepted shift delta, stored as a float.
     */
    private float scale;
    private final boolean reverse;
    private final List<o.Item> items;
    private final int startEdge;
    private final int endEdge;
    private final int spacing;
    private final boolean wrap;
    private final o.Mapping mapping;
    private final int padding;
    private final int limit;
    /**
     * Wrapped layout that receives prepare, size, layoutCount and keys; every other accessor
     * answers from this object's own fields.
     */
    private final o.Layout layout;

    public LayoutUpdate(
            Bounds bounds,
            int offset,
            boolean flag,
            float scale,
            o.Layout layout,
            boolean reverse,
            List<o.Item> items,
            int startEdge,
            int endEdge,
            int spacing,
            boolean wrap,
            o.Mapping mapping,
            int padding,
            int limit
    ) {
        this.bounds = bounds;
        this.offset = offset;
        this.flag = flag;
        this.scale = scale;
        this.reverse = reverse;
        this.items = items;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        this.spacing = spacing;
        this.wrap = wrap;
        this.mapping = mapping;
        this.padding = padding;
        this.limit = limit;
        this.layout = layout;
    }


    public final boolean hasBounds() {
        Bounds value = this.bounds;
        // By Java precedence this is (bounds non-null and start non-zero) or offset non-zero, so a
        // non-zero offset gives true even when bounds is null.
        return value != null && value.start() != 0 || offset != 0;
    }

    /**
     * Returns false and changes nothing if the layout is reversed, items is empty, bounds is null,
     * the new offset is out of range, the first or last item is blocked, or the delta would use up
     * the remaining room at either edge.
     */
    public final boolean shift(int delta) {
        boolean has = false;
        if (!reverse && !items().isEmpty()) {
            Bounds bounds = this.bounds;
            if (bounds != null) {
                int span = bounds.span();
                int offsetCheck = offset - delta;
                // The offset after the shift must lie in [0, span). For example, offset 30 with
                // span 100 rejects delta 40 (giving -10) and accepts delta 20 (giving 10).
                if (offsetCheck >= 0 && offsetCheck < span) {
                    o.Item first = CollectionsKt.first(items());
                    o.Item last = CollectionsKt.last(items());
                    if (!first.isBlocked()) {
                        if (last.isBlocked()) {
                            return has;
                        }  else {
                            int available;
                            int minDistance;
                            // For a negative delta, the room is how far each end item's far side
                            // reaches past its edge. For example, first measured 10 with extent 50
                            // and startEdge 0 gives 60, and last measured 200 with extent 50 and
                            // endEdge 240 gives 10, so the room is 10.
                            if (delta < 0) {
                                available = Measurer.measure(
                                        (o.Node) first, mapping()
                                )
                                        + first.extent()
                                        - startEdge();
                                minDistance = Measurer.measure(
                                        (o.Node) last, mapping()
                                )
                                        + last.extent()
                                        - endEdge();
                                available = Math.min(available, minDistance);
                                // The check is strict, so with room 10 a delta of -9 passes and a
                                // delta of -10 is rejected.
                                if (-delta >= available) {
                                    return has;
                                }
                            } else {
                                // For a positive delta, the room is the gap between each edge and
                                // its end item's measured position, and the smaller of the two
                                // gaps applies.
                                available = startEdge()
                                        - Measurer.measure(
                                        (o.Node) first, mapping()
                                );
                                minDistance = endEdge()
                                        - Measurer.measure(
                                        (o.Node) last, mapping()
                                );
                                available = Math.min(available, minDistance);
                                if (delta >= available) {
                                    return has;
                                }
                            }

                            // Every check has already passed at this point, so offset, items,
                            // scale and flag change together or not at all.
                            offset -= delta;
                            List<o.Item> shifted = this.items();
                            int size = shifted.size();
                            for (int i = 0; i < size; i++) {
                                shifted.get(i).shift(delta);
                            }

                            this.scale = (float) delta;
                            if (!this.flag && delta > 0) {
                                this.flag = true;
                            }

                            has = true;
                        }
                    }
                }
            }
        }
        return has;
    }

    @Override
    public void prepare() {
        this.layout.prepare();
    }

    @Override
    public int size() {
        return this.layout.size();
    }

    @Override
    public List<o.Item> items() {
        return this.items;
    }

    public int startEdge() {
        return this.startEdge;
    }

    public int endEdge() {
        return this.endEdge;
    }

    @Override
    public int spacing() {
        return this.spacing;
    }

    public Mapping mapping(){
        return this.mapping;
    }

    @Override
    public int limit() {
        return this.limit;
    }

    @Override
    public int layoutCount() {
        return this.layout.layoutCount();
    }

    public final int offset() {
        return this.offset;
    }

    public final Bounds bounds() {
        return this.bounds;
    }

    public final float scale() {
        return this.scale;
    }

    public final boolean flag() {
        return this.flag;
    }

    @Override
    public Map<Key,Integer> keys() {
        return this.layout.keys();
    }
}
