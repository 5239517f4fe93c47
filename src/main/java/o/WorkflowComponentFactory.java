package o;

/**
 * The holder of the base types that the workflow's component, factory and callback interfaces extend. The bases
 * declare nothing: each interface that extends one names its own methods.
 */
public final class WorkflowComponentFactory {
    private WorkflowComponentFactory() {
    }

    /** The base of the workflow's components. */
    public interface Component {
    }

    /** The base of the factories that make the workflow's components. */
    public interface Factory {
    }

    /** The base of the listeners that hear when a step completes. */
    public interface Callback {
    }

    /** The base of the callbacks that receive a step's result. */
    public interface ResultCallback {
    }

    /** The base of the callbacks that receive a payment's result and navigation. */
    public interface BaseCallback {
    }

    /** The base of the listeners that receive scanned codes and their errors. */
    public interface BaseListener {
    }

    /** The base of the workflow screens' presenters. */
    public interface Presenter {
    }

    /** The base of the views that the workflow screens' presenters drive. */
    public interface View {
    }

    /** The base of the presenters that the workflow's screens and callbacks name under this name. */
    public interface read {
    }

    /** The base of the providers of the workflow's presenters. */
    public interface BaseProvider {
    }
}
