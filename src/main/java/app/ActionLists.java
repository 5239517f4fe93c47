/*
 * Holds four repeated fields of a lite protobuf message, two as protobuf lists and two as interval
 * lists, behind a shared default instance registered when the class loads. Static helpers change a
 * given instance: adds and removes first replace an unmodifiable list with a mutable copy, while
 * clears assign a new empty list instead of emptying the old one. Getters return the live lists
 * and their sizes, and dispatch answers the runtime's numbered requests for instances, builders
 * and message info.
 */
package app;

import com.google.protobuf.Internal;

public final class ActionLists extends StateUsable {
    /**
     * Shared default instance; newBuilder creates its builders from it and getInstance returns it.
     */
    static final ActionLists INSTANCE = new ActionLists();
    /**
     * Each list field starts as an empty list and is replaced by a mutable copy when an add or
     * remove finds it unmodifiable.
     */
    Internal.ProtobufList actionQueue = emptyProtobufList();
    TemporalInterval activeActions = emptyIntervals();
    TemporalInterval pendingActions = emptyIntervals();
    Internal.ProtobufList secondaryActions = emptyProtobufList();

    static {
        StateUsable.registerDefault(ActionLists.class, INSTANCE);
    }

    private ActionLists() {
    }

    static void clearPendingActions(ActionLists actions) {
        // The field is reassigned, so a list returned earlier by a getter is not itself emptied.
        actions.pendingActions = emptyIntervals();
    }

    static void addAllActiveActions(ActionLists actions, Iterable iterable) {
        TemporalInterval activeActions = actions.activeActions;
        // Copy-on-write step: appending straight into an unmodifiable list would fail, so a
        // mutable copy takes its place first.
        if (!activeActions.isModifiable()) {
            actions.activeActions = StateUsable.mutableIntervalCopy(activeActions);
        }
        ListSupport.addAll(iterable, actions.activeActions);
    }

    /**
     * Shared by the add and remove helpers for secondaryActions; it does nothing when the list is
     * already modifiable.
     */
    final void ensureSecondaryActionsMutable() {
        Internal.ProtobufList secondaryActions = this.secondaryActions;
        if (!secondaryActions.isModifiable()) {
            this.secondaryActions = StateUsable.mutableListCopy(secondaryActions);
        }
    }

    final void ensureActionQueueMutable() {
        Internal.ProtobufList actionQueue = this.actionQueue;
        if (!actionQueue.isModifiable()) {
            this.actionQueue = StateUsable.mutableListCopy(actionQueue);
        }
    }

    public static ActionListsBuilder newBuilder() {
        return (ActionListsBuilder) INSTANCE.createBuilder();
    }

    static void clearActionQueue(ActionLists actions) {
        actions.actionQueue = emptyProtobufList();
    }

    static void removeQueuedAction(ActionLists actions, int i) {
        // Ensures the list is mutable before removing; an index outside the list fails in remove,
        // after any copy has been made.
        actions.ensureActionQueueMutable();
        actions.actionQueue.remove(i);
    }

    static void addAllPendingActions(ActionLists actions, Iterable iterable) {
        TemporalInterval pendingActions = actions.pendingActions;
        if (!pendingActions.isModifiable()) {
            actions.pendingActions = StateUsable.mutableIntervalCopy(pendingActions);
        }
        ListSupport.addAll(iterable, actions.pendingActions);
    }

    static void clearSecondaryActions(ActionLists actions) {
        actions.secondaryActions = emptyProtobufList();
    }

    static void clearActiveActions(ActionLists actions) {
        actions.activeActions = emptyIntervals();
    }

    static void addAllSecondaryActions(ActionLists actions, Iterable iterable) {
        actions.ensureSecondaryActionsMutable();
        ListSupport.addAll(iterable, actions.secondaryActions);
    }

    static void removeSecondaryAction(ActionLists actions, int i) {
        actions.ensureSecondaryActionsMutable();
        actions.secondaryActions.remove(i);
    }

    static void addAllQueuedActions(ActionLists actions, Iterable iterable) {
        actions.ensureActionQueueMutable();
        ListSupport.addAll(iterable, actions.actionQueue);
    }

    public static ActionLists getInstance() {
        return INSTANCE;
    }

    public final int actionQueueSize() {
        return this.actionQueue.size();
    }

    public final int secondaryActionsSize() {
        return this.secondaryActions.size();
    }

    public final int activeActionsSize() {
        return this.activeActions.size();
    }

    public final int pendingActionsSize() {
        return this.pendingActions.size();
    }

    public final QueuedAction getQueuedAction(int i) {
        // The cast assumes every element is a QueuedAction; any other element type throws
        // ClassCastException.
        return (QueuedAction) this.actionQueue.get(i);
    }

    public final SecondaryAction getSecondaryAction(int i) {
        return (SecondaryAction) this.secondaryActions.get(i);
    }

    public final java.util.List getActiveActionsList() {
        // Returns the live field, not a copy, so later changes made through the static helpers can
        // show through it.
        return this.activeActions;
    }

    public final java.util.List getSecondaryActionsList() {
        return this.secondaryActions;
    }

    public final java.util.List getPendingActionsList() {
        return this.pendingActions;
    }

    public final java.util.List getActionQueueList() {
        return this.actionQueue;
    }

    @Override
    protected final Object dispatch(int i, Object argument, Object extra) {
        Object result;
        // The requested operation is passed one-based.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                result = buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", QueuedAction.class, "", SecondaryAction.class});
                break;
            case 3:
                result = new ActionLists();
                break;
            case 4:
                result = new ActionListsBuilder(null);
                break;
            case 5:
                return INSTANCE;
            default:
                result = null;
                break;
        }
        return result;
    }
}
