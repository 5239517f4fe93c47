/*
 * Makes the view state the view data, defaulting to a new ViewState built with the byte
 * constructor on each call.
 */
package o;

import domain.ViewDataProvider;

public interface ViewStateViewDataProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return getViewState();
    }

    default ViewState getViewState() {
        return new ViewState((byte) 0);
    }
}
