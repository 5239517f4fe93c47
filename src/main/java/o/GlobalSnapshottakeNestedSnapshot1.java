/*
 * Holds an element built from two child nodes, an appendElement and a fastJoinTodefault. Both are
 * created once in the constructor and registered through RemoteActionCompatParcelizer. update
 * takes the same eight inputs as the constructor and pushes them to the base class and to each
 * child in place, so the children are never rebuilt. The optional action is the only input this
 * class keeps in its own field, because update compares its nullness with the incoming value.
 */
package o;

public final class GlobalSnapshottakeNestedSnapshot1 extends containsAll implements ListUtilsKt {

    private final fastJoinTodefault joinNode;

    private kotlin.jvm.functions.Function0<kotlin.Unit> optionalAction;

    private final appendElement appendNode;

    @Override
    public final fastAny ActivityViewModelLazyKt() {
        return (fastAny) getJoinNode();
    }

    /**
     * The base constructor gets the snapshot, enabled flag, second label, initializer and action.
     * The append node gets both labels and both actions. The join node is built last so it can
     * take the holder from IconCompatParcelizer() together with the already stored optional action
     * and the extra action.
     */
    private GlobalSnapshottakeNestedSnapshot1(kotlin.jvm.functions.Function0<kotlin.Unit> action, java.lang.String label, kotlin.jvm.functions.Function0<kotlin.Unit> optionalAction, kotlin.jvm.functions.Function0<kotlin.Unit> extraAction, withMutableSnapshot snapshot, boolean enabled, java.lang.String secondLabel, ProcessLifecycleInitializer initializer) {
        super(snapshot, enabled, secondLabel, initializer, action, (byte) 0);
        this.optionalAction = optionalAction;
        this.appendNode = (appendElement) RemoteActionCompatParcelizer((performPause) new appendElement(enabled, secondLabel, initializer, action, label, optionalAction, (byte) 0));
        containsAll.IconCompatParcelizer holder = IconCompatParcelizer();
        kotlin.jvm.functions.Function0<kotlin.Unit> currentOptionalAction = this.optionalAction;
        this.joinNode = (fastJoinTodefault) RemoteActionCompatParcelizer((performPause) new fastJoinTodefault(enabled, snapshot, action, holder, currentOptionalAction, extraAction));
    }

    public final void update(kotlin.jvm.functions.Function0<kotlin.Unit> action, java.lang.String label, kotlin.jvm.functions.Function0<kotlin.Unit> optionalAction, kotlin.jvm.functions.Function0<kotlin.Unit> extraAction, withMutableSnapshot snapshot, boolean enabled, java.lang.String secondLabel, ProcessLifecycleInitializer initializer) {
        // presence of the optional action changed
        if ((this.optionalAction == null) != (optionalAction == null)) {
            // read() runs only when the action appears or disappears, for example when it goes
            // from null to set or back again; replacing one non-null action with another skips it.
            read();
        }
        this.optionalAction = optionalAction;
        ActivityViewModelLazyKt(snapshot, enabled, secondLabel, initializer, action);
        getAppendNode().IconCompatParcelizer(enabled, secondLabel, initializer, action, label, optionalAction);
        getJoinNode().read(enabled, snapshot, action, optionalAction, extraAction);
    }

    public final appendElement getAppendNode() {
        return this.appendNode;
    }

    public final fastJoinTodefault getJoinNode() {
        return this.joinNode;
    }

    /**
     * Public entry point that ignores the trailing byte marker and delegates to the private
     * constructor.
     */
    public GlobalSnapshottakeNestedSnapshot1(kotlin.jvm.functions.Function0 action, java.lang.String label, kotlin.jvm.functions.Function0 optionalAction, kotlin.jvm.functions.Function0 extraAction, withMutableSnapshot snapshot, boolean enabled, java.lang.String secondLabel, ProcessLifecycleInitializer initializer, byte marker) {
        this(action, label, optionalAction, extraAction, snapshot, enabled, secondLabel, initializer);
    }
}
