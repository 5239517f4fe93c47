/*
 * Converts each Android MotionEvent into a PointerInputFrame of PointerInputSample objects and
 * gives every platform pointer id a stable index that rises across gestures. convert runs its
 * steps in order: forget everything on cancel, reset when a lone pointer's tool or source changes,
 * register new pointers, build one sample per pointer, then drop ids that lifted or vanished. The
 * steps share two sparse maps, one from ids to indices and one marking hovering ids. One pointers
 * list is cleared and refilled on every call.
 */
package o;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerInputConverter {
    /**
     * Together with lastToolType, records the last single-pointer event; both start at -1, which
     * no tool type takes, so the first single-pointer event triggers a reset.
     */
    private int lastSource;
    private int lastToolType;
    /**
     * Only increases and is never reset, even when the maps are cleared, so each new gesture gets
     * indices not handed out before.
     */
    private long nextPointerIndex;
    /**
     * convert clears and refills this one list on each call and passes it to the new frame.
     */
    private final java.util.List<PointerInputSample> pointers;
    private final SparseLongArray pointerIndexMap = new SparseLongArray();
    // Pointers that hover (hover events or mouse tool); they keep their index after lifting.
    private final SparseBooleanArray stylusPointers = new SparseBooleanArray();

    public PointerInputConverter() {
        this.pointers = new ArrayList<>();
        this.lastToolType = -1;
        this.lastSource = -1;
    }

    /**
     * Linear scan of the event's pointer ids, used when pruning tracked ids.
     */
    private final boolean containsPointer(MotionEvent motionEvent, int pointerId) {
        int pointerCount = motionEvent.getPointerCount();
        for (int index = 0; index < pointerCount; index++) {
            if (motionEvent.getPointerId(index) == pointerId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the sample for the pointer at index: stable index, event time, screen and local
     * positions, the down flag chosen by convert, pressure, kind, hover flag, finite historical
     * positions and, for scroll events, the scroll delta.
     */
    private final PointerInputSample createPointerInput(CoordinateTransformer coordinateTransformer, MotionEvent motionEvent, int index, boolean down) {
        long screenPosition;
        float pressureValue;
        int kind;
        ArrayList history;
        long localPosition;
        long scrollDelta;
        // Assigns an index here if trackNewPointers did not, for example for a move whose id was
        // dropped by a tool-change reset.
        long pointerIndex = getPointerIndex(motionEvent.getPointerId(index));
        float pressure = motionEvent.getPressure(index);
        long position = Offsets.pack(motionEvent.getX(index), motionEvent.getY(index));
        long originalPosition = PackedOffset.copy(position, 0.0f, 0.0f, 3);
        // getRawX and getRawY without an index report only the first pointer; other pointers need
        // the per-index raw API.
        if (index == 0) {
            screenPosition = Offsets.pack(motionEvent.getRawX(), motionEvent.getRawY());
            localPosition = coordinateTransformer.screenToLocal(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            screenPosition = PositionPacker.INSTANCE.packRawPosition(motionEvent, index);
            localPosition = coordinateTransformer.screenToLocal(screenPosition);
        } else {
            // No raw position per pointer before API 29: derive the screen position from the local one.
            screenPosition = coordinateTransformer.localToScreen(position);
            localPosition = position;
        }
        // Maps the platform tool type (1 finger, 2 stylus, 3 mouse, 4 eraser) to a PointerKind; 0
        // and any other value become unknown. Every branch passes the pressure through unchanged.
        int toolType = motionEvent.getToolType(index);
        if (toolType != 0) {
            if (toolType != 1) {
                if (toolType != 2) {
                    if (toolType != 3) {
                        if (toolType != 4) {
                            pressureValue = pressure;
                            kind = PointerKind.Companion.getUnknown();
                        } else {
                            pressureValue = pressure;
                            kind = PointerKind.Companion.getEraser();
                        }
                    } else {
                        pressureValue = pressure;
                        kind = PointerKind.Companion.getMouse();
                    }
                } else {
                    pressureValue = pressure;
                    kind = PointerKind.Companion.getStylus();
                }
            } else {
                pressureValue = pressure;
                kind = PointerKind.Companion.getTouch();
            }
        } else {
            pressureValue = pressure;
            kind = PointerKind.Companion.getUnknown();
        }
        int type = kind;
        // Each historical sample uses the same packed offset for both of its position arguments.
        ArrayList historicalPositions = new ArrayList(motionEvent.getHistorySize());
        int historySize = motionEvent.getHistorySize();
        for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
            float historicalX = motionEvent.getHistoricalX(index, historyIndex);
            float historicalY = motionEvent.getHistoricalY(index, historyIndex);
            // Historical samples with non-finite coordinates are skipped.
            if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                long historicalPosition = Offsets.pack(historicalX, historicalY);
                long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                historicalPositions.add(new HistoricalPosition(historicalEventTime, historicalPosition, historicalPosition, (byte) 0));
            }
        }
        // For ACTION_SCROLL the delta packs AXIS_HSCROLL as x and the negated AXIS_VSCROLL as y,
        // so a vertical value of 1.0 gives y of -1.0; adding 0.0f turns -0.0 into 0.0. Other
        // actions get a zero delta.
        if (motionEvent.getActionMasked() == 8) {
            history = historicalPositions;
            scrollDelta = Offsets.pack(motionEvent.getAxisValue(10), (-motionEvent.getAxisValue(9)) + 0.0f);
        } else {
            history = historicalPositions;
            scrollDelta = PackedOffset.Companion.getZero();
        }
        // The hover flag is read by platform id after convert has already marked hover events in
        // this call, so the acting hover pointer reports true.
        return new PointerInputSample(pointerIndex, motionEvent.getEventTime(), screenPosition, localPosition, down, pressureValue, type, this.stylusPointers.get(motionEvent.getPointerId(index), false), history, scrollDelta, originalPosition, (byte) 0);
    }

    /**
     * Returns the index already mapped to the id, or assigns the next one; with nextPointerIndex
     * at 4, an unseen id gets 4 and the counter becomes 5.
     */
    private final long getPointerIndex(int pointerId) {
        int indexOfKey = this.pointerIndexMap.indexOfKey(pointerId);
        if (indexOfKey >= 0) {
            return PointerIds.create(this.pointerIndexMap.valueAt(indexOfKey));
        }
        long index = this.nextPointerIndex;
        this.nextPointerIndex = 1 + index;
        this.pointerIndexMap.put(pointerId, index);
        return PointerIds.create(index);
    }

    /**
     * convert calls this after building the samples, so a lifting pointer still appears with its
     * index in the frame it lifts in.
     */
    private final void removeStalePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // On ACTION_UP or ACTION_POINTER_UP the lifted id is forgotten unless it is marked as
        // hovering, so a mouse keeps its index for later hover events.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!this.stylusPointers.get(pointerId, false)) {
                this.pointerIndexMap.delete(pointerId);
                this.stylusPointers.delete(pointerId);
            }
        }
        // When more ids are tracked than the event carries, every tracked id missing from it is
        // dropped; the loop walks backwards because removeAt shifts later entries down.
        if (this.pointerIndexMap.size() > motionEvent.getPointerCount()) {
            for (int size = this.pointerIndexMap.size() - 1; -1 < size; size--) {
                int keyAt = this.pointerIndexMap.keyAt(size);
                if (!containsPointer(motionEvent, keyAt)) {
                    this.pointerIndexMap.removeAt(size);
                    this.stylusPointers.delete(keyAt);
                }
            }
        }
    }

    /**
     * Checks only single-pointer events. When the tool type or source differs from the last seen,
     * both maps are cleared so the new device starts fresh, while nextPointerIndex keeps counting.
     */
    private final void resetOnToolChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerIndexMap.clear();
            }
        }
    }

    /**
     * Registers the id on ACTION_DOWN or ACTION_POINTER_DOWN, or pointer 0 on ACTION_HOVER_ENTER,
     * by taking the next index; ids already mapped keep their index.
     */
    private final void trackNewPointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (this.pointerIndexMap.indexOfKey(pointerId) < 0) {
                this.pointerIndexMap.put(pointerId, this.nextPointerIndex);
                this.nextPointerIndex++;
                // A mouse pointer (tool type 3) that goes down is marked as hovering, so it keeps
                // its index after the button lifts.
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                    return;
                }
                return;
            }
            return;
        }
        if (actionMasked != 9) {
            return;
        }
        int pointerId2 = motionEvent.getPointerId(0);
        if (this.pointerIndexMap.indexOfKey(pointerId2) < 0) {
            this.pointerIndexMap.put(pointerId2, this.nextPointerIndex);
            this.nextPointerIndex++;
        }
    }

    // Returns null for ACTION_CANCEL, which also forgets all tracked pointers.
    public final PointerInputFrame convert(MotionEvent motionEvent, CoordinateTransformer coordinateTransformer) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 3) {
            this.pointerIndexMap.clear();
            this.stylusPointers.clear();
            return null;
        }
        resetOnToolChange(motionEvent);
        trackNewPointers(motionEvent);
        // ACTION_HOVER_EXIT, ACTION_HOVER_MOVE and ACTION_HOVER_ENTER mark the acting pointer as
        // hovering.
        boolean hovering = actionMasked == 10 || actionMasked == 7 || actionMasked == 9;
        boolean scrolling = actionMasked == 8;
        if (hovering) {
            this.stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // Index of the pointer reported as not down: 0 on ACTION_UP, the action index on
        // ACTION_POINTER_UP, otherwise -1, which matches no pointer.
        int liftedIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
        this.pointers.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int index = 0; index < pointerCount; index++) {
            // A pointer counts as down unless the event is a hover, it is the lifted pointer, or
            // the event is a scroll with no buttons pressed; on ACTION_POINTER_UP with action
            // index 1 among three pointers, samples 0 and 2 are down and 1 is up.
            this.pointers.add(createPointerInput(coordinateTransformer, motionEvent, index, (hovering || index == liftedIndex || (scrolling && motionEvent.getButtonState() == 0)) ? false : true));
        }
        removeStalePointers(motionEvent);
        return new PointerInputFrame(motionEvent.getEventTime(), this.pointers, motionEvent);
    }

    /**
     * The counter is not rewound, so a removed id that comes back gets a fresh index.
     */
    public final void removePointer(int pointerId) {
        this.stylusPointers.delete(pointerId);
        this.pointerIndexMap.delete(pointerId);
    }
}
