/*
 * Adds typed access to a View on top of getInputAutocompleteListType, so callers get the concrete
 * view type without a cast.
 */
package o;

import android.view.View;

public interface getCarBrandId<T extends View> extends getInputAutocompleteListType {
    T getView();
}
