/*
 * Mutable holder for an Sca flow screen's status pair, toolbar item, action callback and three
 * Boolean flags. Every constructor leaves these null and ignores its arguments, so a new instance
 * is empty. Each value is set later through its setter and read back through its getter, which
 * stores or returns the reference as given.
 */
package o;

import kotlin.Pair;

public final class ScaFlowState {
    private Boolean active;
    private ActionCallback actionCallback;
    private Boolean ready;
    private Boolean resultFlag;
    /**
     * A pair of two Booleans. The whole pair, or either part of it, may be null.
     */
    private Pair<Boolean, Boolean> statusPair;
    private ToolbarItem toolbarItem;
    private StateTransition<UserExitMenuProvider, ? extends ScaState, DocumentStepBuilder> overlayTimer = null;

    /**
     * The byte argument is ignored. This overload only forwards seven nulls.
     */
    public ScaFlowState(byte ignored) {
        this(null, null, null, null, null, null, null);
    }

    // The arguments are not stored; the fields are filled through the setters.
    public ScaFlowState(Pair<Boolean, Boolean> statusPair, ToolbarItem toolbarItem, ActionCallback actionCallback, Boolean resultFlag, StateTransition<UserExitMenuProvider, ? extends ScaState, DocumentStepBuilder> overlayTimer, Boolean active, Boolean ready) {
        // These assignments repeat the null defaults. overlayTimer is already null from its
        // initializer.
        this.statusPair = null;
        this.toolbarItem = null;
        this.actionCallback = null;
        this.resultFlag = null;
        this.active = null;
        this.ready = null;
    }

    public final void setStatusPair(Pair<Boolean, Boolean> pair) {
        this.statusPair = pair;
    }

    public final void setReady(Boolean bool) {
        this.ready = bool;
    }

    public final void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public final void setActive(Boolean bool) {
        this.active = bool;
    }

    public final void setToolbarItem(ToolbarItem toolbarItem) {
        this.toolbarItem = toolbarItem;
    }

    public final void setResultFlag(Boolean bool) {
        this.resultFlag = bool;
    }

    public final Pair<Boolean, Boolean> getStatusPair() {
        return this.statusPair;
    }

    public final Boolean getReady() {
        return this.ready;
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final Boolean getResultFlag() {
        return this.resultFlag;
    }

    public final ActionCallback getActionCallback() {
        return this.actionCallback;
    }

    public final ToolbarItem getToolbarItem() {
        return this.toolbarItem;
    }

    /**
     * Gives the same result as new ScaFlowState((byte) 0).
     */
    public ScaFlowState() {
        this((byte) 0);
    }
}
