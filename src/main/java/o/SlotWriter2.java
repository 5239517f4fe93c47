/*
 * Records slot-table and node edits into a ChangeList while the composer's reader walks the table.
 * Before each slot edit it records an advance-slots operation covering the distance the reader has
 * moved past the last recorded slot, so that replay lands on the same position. Group starts are
 * recorded lazily: syncGroups pushes the reader's group onto groupStack and records a root or
 * group start, and verifyEndGroup and endGroup record the matching ends. Node edits first flush
 * pending ups and downs. Consecutive removes at one index, or contiguous moves, are merged into
 * one pending operation until flushPendingOps records it.
 */
package o;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.changelist.ChangeList;
import java.util.List;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotWriter2 {

    /**
     * Target of every push. It can be swapped with setChangeList without resetting any other
     * state.
     */
    private ChangeList changeList;
    /**
     * Only startRootIfNeeded reads this flag, so disabling it suppresses the root start and
     * nothing else.
     */
    private boolean enabled;
    private final ComposerImpl composer;
    /**
     * Slot position the recorded operations have reached. seekTo only moves it forward, while
     * syncSlot, setCurrentSlot, reset and endMovableContentPlacement can set it directly.
     */
    private int currentSlot;
    /**
     * Data queued by setPendingData and recorded as one pushDowns on flush. For example, after
     * setPendingData(a), setPendingData(b) and down(), only a is recorded.
     */
    private ObjectStack<Object> pendingDowns;
    /**
     * Size of the merged remove or move. removeIndex >= 0 marks it as a remove, and moveFrom and
     * moveTo apply otherwise.
     */
    private int pendingCount;
    private int moveFrom;
    private int moveTo;
    /**
     * Counted by down() when no pending data is left to cancel.
     */
    private int pendingUps;
    /**
     * Group indices whose start was recorded by syncGroups. verifyEndGroup pops them, and
     * verifyGroupsEnded requires the stack to be empty.
     */
    private final IntStack groupStack;
    private int removeIndex;
    /**
     * True while a root or group start is open. endGroup records an end only when it is set.
     */
    private boolean groupStarted;

    static {
        new SyntheticMarker((byte) 0);
    }

    public SlotWriter2(ComposerImpl composer, ChangeList changeList) {
        this.composer = composer;
        this.changeList = changeList;
        this.groupStack = new IntStack();
        this.enabled = true;
        this.pendingDowns = new ObjectStack<>();
        // A value of -1 in removeIndex, moveFrom and moveTo means no remove or move is pending.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    private SlotTableReader reader() {
        return composer.getReader$runtime_release();
    }

    private void prepareNodeOp() {
        flushPending();
    }

    private void prepareSlotOp() {
        seekTo(false);
        syncGroups();
    }

    private void advance(boolean recordSlotTableOperation) {
        seekTo(recordSlotTableOperation);
    }

    /**
     * Shifts the recorded position by the reader's offset from the given slot. For example, with
     * slot 7 and the reader at 4, currentSlot grows by 3.
     */
    public final void syncSlot(int slot) {
        currentSlot += slot - reader().currentSlot();
    }

    public final void syncGroups() {
        if (reader().size() > 0) {
            SlotTableReader slotReader = reader();
            Object[] args = new Object[1];
            args[0] = slotReader;
            // Group index, fetched through the reader's static dispatcher.
            int group = ((Integer) SlotTableReader.dispatch(args, 1105372719, -1105372713, System.identityHashCode(slotReader))).intValue();
            // peekOr(-2) lets an empty stack fall through to a start. Group 0 only gets the root
            // start, while a positive group is pushed and started at its anchor.
            if (this.groupStack.peekOr(-2) != group) {
                startRootIfNeeded();
                if (group > 0) {
                    androidx.compose.runtime.Anchor anchor = slotReader.anchor(group);
                    this.groupStack.push(group);
                    startGroup(anchor);
                }
            }
        }
    }

    private void startRootIfNeeded() {
        // Records the root start at most once per open start, and only while enabled.
        if (!this.groupStarted && this.enabled) {
            advance(false);
            this.changeList.pushEnsureRootStarted();
            this.groupStarted = true;
        }
    }

    private void startGroup(androidx.compose.runtime.Anchor anchor) {
        advance(false);
        this.changeList.pushEnsureGroupStarted(anchor);
        this.groupStarted = true;
    }

    /**
     * The recorded position may only move forward. For example, with currentSlot at 3 and the
     * location at 8, it records pushAdvanceSlotsBy(5) and sets currentSlot to 8. A distance of 0
     * records nothing.
     */
    private void seekTo(boolean recordSlotTableOperation) {
        int location;
        // When true, the location comes from the same dispatcher value that syncGroups reads.
        // Otherwise it comes from the reader's current slot.
        if (recordSlotTableOperation) {
            SlotTableReader slotReader = reader();
            Object[] args = new Object[1];
            args[0] = slotReader;
            location = ((Integer) SlotTableReader.dispatch(args, 1105372719, -1105372713, System.identityHashCode(slotReader))).intValue();
        } else {
            location = reader().currentSlot();
        }
        int distance = location - this.currentSlot;
        // This condition is true exactly when distance is negative.
        if (!((distance >= 0 ? 1 : 0) != 0)) {
            ComposerKt.composeRuntimeError("Tried to seek backward");
            throw new KotlinNothingValueException();
        } else if (distance > 0) {
            this.changeList.pushAdvanceSlotsBy(distance);
            this.currentSlot = location;
        }
    }

    public final void remember(androidx.compose.runtime.RememberObserver rememberObserver) {
        this.changeList.pushRemember(rememberObserver);
    }

    /**
     * Seeks with the dispatcher-based location before recording, unlike the other slot operations.
     */
    public final void updateValue(Object value, int slot) {
        advance(true);
        this.changeList.pushUpdateValue(value, slot);
    }

    public final void resetSlots() {
        this.changeList.pushResetSlots();
    }

    public final void updateAuxData(Object other) {
        advance(false);
        this.changeList.pushUpdateAuxData(other);
    }

    /**
     * Without an open start this records nothing, so repeated calls are harmless.
     */
    public final void endGroup() {
        if (this.groupStarted) {
            advance(false);
            advance(false);
            this.changeList.pushEndCurrentGroup();
            this.groupStarted = false;
        }
    }

    /**
     * Compares the top of groupStack with the reader's group. A top that is greater means an end
     * was skipped and is an error. A top that is equal records the end and pops it. A top that is
     * smaller leaves everything unchanged, and an empty stack reads as -1.
     */
    public final void verifyEndGroup() {
        SlotTableReader slotReader = reader();
        Object[] args = new Object[1];
        args[0] = slotReader;
        int group = ((Integer) SlotTableReader.dispatch(args, 1105372719, -1105372713, System.identityHashCode(slotReader))).intValue();
        if (!(this.groupStack.peekOr(-1) <= group)) {
            ComposerKt.composeRuntimeError("Missed recording an endGroup");
            throw new KotlinNothingValueException();
        } else if (this.groupStack.peekOr(-1) == group) {
            advance(false);
            this.groupStack.pop();
            this.changeList.pushEndCurrentGroup();
        }
    }

    public final void skipToEndOfGroup() {
        this.changeList.pushSkipToEndOfCurrentGroup();
    }

    /**
     * After recording the removal, currentSlot advances by the group's slot count, so later seeks
     * measure from the end of the removed slots.
     */
    public final void removeCurrentGroup() {
        prepareSlotOp();
        this.changeList.pushRemoveCurrentGroup();
        this.currentSlot += reader().groupSlotCount();
    }

    /**
     * Pending ups and downs are recorded first, so the navigation precedes the insertion in the
     * change list.
     */
    public final void insertSlots(androidx.compose.runtime.Anchor anchor, SlotTable slots) {
        flushPending();
        prepareSlotOp();
        this.changeList.pushInsertSlots(anchor, slots);
    }

    public final void insertSlots(androidx.compose.runtime.Anchor anchor, SlotTable from, PendingFixups callback) {
        flushPending();
        prepareSlotOp();
        this.changeList.pushInsertSlots(anchor, from, callback);
    }

    public final void moveCurrentGroup(int offset) {
        prepareSlotOp();
        this.changeList.pushMoveCurrentGroup(offset);
    }

    public final void endCompositionScope(Function1<? super androidx.compose.runtime.Composition, Unit> block, androidx.compose.runtime.Composition composition) {
        this.changeList.pushEndCompositionScope(block, composition);
    }

    public final void useNode(Object obj) {
        prepareNodeOp();
        this.changeList.pushUseNode(obj);
    }

    public final <T, V> void updateNode(V obj, Function2<? super T, ? super V, Unit> block) {
        prepareNodeOp();
        this.changeList.pushUpdateNode(obj, block);
    }

    /**
     * Removes at the same index merge. For example, removeSlots(4,2) followed by removeSlots(4,3)
     * leaves one pending remove of 5 at index 4, and removeSlots(6,1) would then flush it and
     * start a new one. A count of 0 or less is ignored, and a negative index is an error.
     */
    public final void removeSlots(int index, int count) {
        if (count > 0) {
            if (!(index >= 0)) {
                ComposerKt.composeRuntimeError("Invalid remove index " + index);
                throw new KotlinNothingValueException();
            } else if (this.removeIndex == index) {
                this.pendingCount += count;
            } else {
                flushPendingOps();
                this.removeIndex = index;
                this.pendingCount = count;
            }
        }
    }

    /**
     * A move merges only when it continues the pending run. For example, moveSlots(2,10,1)
     * followed by moveSlots(3,11,2) satisfies 3-1=2 and 11-1=10, giving one pending move of 3. Any
     * other move flushes the pending run and starts a new one.
     */
    public final void moveSlots(int from, int to, int count) {
        if (count > 0) {
            int pending = this.pendingCount;
            if (pending <= 0 || this.moveFrom != from - pending || this.moveTo != to - pending) {
                flushPendingOps();
                this.moveFrom = from;
                this.moveTo = to;
                this.pendingCount = count;
                return;
            }
            this.pendingCount = pending + count;
        }
    }

    /**
     * Pending navigation is flushed before the skip, and the skip and end are recorded only while
     * a start is open.
     */
    public final void skipRemainingGroup() {
        flushPending();

        if (this.groupStarted) {
            skipToEndOfGroup();
            endGroup();
        }
    }


    public final void flush() {
        flushPendingOps();
    }

    /**
     * Flushes merged operations and navigation, then queues the node count through removeSlots, so
     * an immediately following remove at the same slot can merge with it. When the dispatcher
     * returns true for currentGroup, the group counts as one node; otherwise its nodeCount is
     * used.
     */
    public final void removeGroup(int slot, int currentGroup) {
        flush();
        flushPending();

        int count;
        if (((Boolean) SlotTableReader.dispatch(new Object[]{reader(), Integer.valueOf(currentGroup)}, 264927871, -264927863, currentGroup)).booleanValue()) {
            count = 1;
        } else {
            count = reader().nodeCount(currentGroup);
        }

        if (count > 0) {
            removeSlots(slot, count);
        }
    }

    /**
     * Records at most one merged operation and then clears its sentinels, so the next remove or
     * move starts a fresh run.
     */
    private void flushPendingOps() {

        int count = this.pendingCount;
        if (count > 0) {
            if (this.removeIndex >= 0) {
                removeNode(this.removeIndex, count);
                this.removeIndex = -1;
            } else {
                moveNode(this.moveTo, this.moveFrom, count);
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.pendingCount = 0;
        }
    }

    private void removeNode(int index, int count) {
        prepareNodeOp();
        this.changeList.pushRemoveNode(index, count);
    }

    private void moveNode(int to, int from, int count) {
        prepareNodeOp();
        this.changeList.pushMoveNode(to, from, count);
    }

    /**
     * Cancels the most recently queued pending data if there is any; otherwise it adds one pending
     * up.
     */
    public final void down() {
        if (this.pendingDowns.isNotEmpty() != false) {
            this.pendingDowns.pop();
        } else {
            this.pendingUps++;
        }
    }

    public final void setPendingData(Object obj) {
        this.pendingDowns.push(obj);
    }

    /**
     * Ups are recorded before downs. Both counters are cleared, so a second call records nothing.
     */
    private void flushPending() {
        if (this.pendingUps > 0) {
            this.changeList.pushUps(this.pendingUps);
            this.pendingUps = 0;
        }
        if (this.pendingDowns.isNotEmpty() != false) {
            this.changeList.pushDowns(this.pendingDowns.toArray());
            this.pendingDowns.clear();
        }
    }

    public final void sideEffect(Function0<Unit> effect) {
        this.changeList.pushSideEffect(effect);
    }

    public final void determineMovableNodeIndex(NodeIndexHolder token, androidx.compose.runtime.Anchor anchor) {
        flushPending();
        this.changeList.pushDetermineMovableContentNodeIndex(token, anchor);
    }

    public final void copyNodesToAnchor(List<? extends Object> nodes, NodeIndexHolder token) {
        this.changeList.pushCopyNodesToNewAnchorLocation(nodes, token);
    }

    public final void copySlotTableToAnchor(androidx.compose.runtime.MovableContentState state, androidx.compose.runtime.CompositionContext composition, androidx.compose.runtime.MovableContentStateReference reference, androidx.compose.runtime.MovableContentStateReference external) {
        this.changeList.pushCopySlotTableToAnchorLocation(state, composition, reference, external);
    }

    public final void releaseMovableGroup(ControlledComposition group, CompositionContext composition, androidx.compose.runtime.MovableContentStateReference reference) {
        this.changeList.pushReleaseMovableGroupAtCurrent(group, composition, reference);
    }

    /**
     * Placement restarts slot counting at 0, so later seeks measure from the start.
     */
    public final void endMovableContentPlacement() {
        this.changeList.pushEndMovableContentPlacement();
        this.currentSlot = 0;
    }

    public final void executeOperations(ChangeList changes, NodeIndexHolder token) {
        this.changeList.pushExecuteOperationsIn(changes, token);
    }

    /**
     * Also flushes pending navigation before checking that every recorded group start was ended.
     */
    public final void verifyGroupsEnded() {
        flushPending();
        if (!this.groupStack.isEmpty()) {
            ComposerKt.composeRuntimeError("Missed recording an endGroup()");
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Leaves pending removes, moves, ups, downs and the change list untouched.
     */
    public final void reset() {
        this.groupStarted = false;
        this.groupStack.clear();
        this.currentSlot = 0;
    }

    public final void deactivateCurrentGroup() {
        advance(false);
        this.changeList.pushDeactivateCurrentGroup();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setChangeList(ChangeList changes) {
        this.changeList = changes;
    }

    public final void setCurrentSlot(int slot) {
        this.currentSlot = slot;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final androidx.compose.runtime.changelist.ChangeList getChangeList() {
        return this.changeList;
    }

    public static final class SyntheticMarker {
        private SyntheticMarker() {
        }

        public SyntheticMarker(byte b) {
            this();
        }
    }
}
