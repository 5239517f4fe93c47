/*
 * Groups Component and Factory marker interfaces, each extending its WorkflowComponentFactory
 * counterpart.
 */
package o;

public interface MainDispatcherFactory {

    interface Component extends WorkflowComponentFactory.Component {
    }

    interface Factory extends WorkflowComponentFactory.Factory {
    }
}
