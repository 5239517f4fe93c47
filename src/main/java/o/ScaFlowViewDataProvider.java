/*
 * Makes the Sca flow state the view data, defaulting to a new empty ScaFlowState on every call.
 */
package o;

public interface ScaFlowViewDataProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return getScaFlowState();
    }

    default ScaFlowState getScaFlowState() {
        return new ScaFlowState((byte) 0);
    }
}
