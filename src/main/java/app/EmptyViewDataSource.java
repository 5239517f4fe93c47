/*
 * Gives a ViewDataSource that supplies an EmptyViewData instance as its view data.
 */
package app;

public interface EmptyViewDataSource extends ViewDataSource {
    @Override
    default Object getViewData() {
        // Delegates to createViewData, so an implementor that overrides createViewData also
        // changes what getViewData returns.
        return createViewData();
    }

    default EmptyViewData createViewData() {
        // Builds a new instance on each call, so no instance is shared between callers.
        return new EmptyViewData();
    }
}
