/*
 * Supplies boolean values to the FlowSourceBase machinery. initialValue yields false, and convert
 * reboxes an incoming Boolean. asFlow builds its flow from the FlowConstants singleton's value
 * rather than from initialValue.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public final class BooleanFlowSource extends FlowSourceBase {
    public static final int FLAG_DEFAULT = FlowConstants.FLAG_DEFAULT;
    private final FlowConstants defaultValue = FlowConstants.Companion.getInstance();

    @ConstructorMarker
    public BooleanFlowSource() {
    }

    protected Boolean wrap(boolean z) {
        return Boolean.valueOf(z);
    }

    protected Boolean defaultValue() {
        return Boolean.FALSE;
    }

    @Override // o.FlowSourceBase
    public Flow<FlowResult<Boolean>> asFlow() {
        return FlowOps.asFlow(FlowWrapper.wrap(Boolean.valueOf(this.defaultValue.getValue()), null, null, null, null, 15));
    }

    @Override // o.FlowSourceBase
    public Object initialValue() {
        return defaultValue();
    }

    @Override // o.FlowSourceBase
    public Object convert(Object obj) {
        // The cast is unchecked, so a non-Boolean argument throws ClassCastException and a null
        // argument throws NullPointerException when unboxed.
        return wrap(((Boolean) obj).booleanValue());
    }
}
