/*
 * Groups two empty nested interfaces that only extend WorkflowComponentFactory.read and
 * WorkflowComponentFactory.BaseProvider, giving those base types local names.
 */
package o;

public interface DaggerWorkflowComponentWorkflowComponentImplWaitingScreenTrackerProvider {

    public interface Presenter extends WorkflowComponentFactory.read {
    }

    public interface PresenterProvider extends WorkflowComponentFactory.BaseProvider {
    }
}
