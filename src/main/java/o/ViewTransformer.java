/*
 * Declares a step that derives a new ViewState from a view and the current state.
 */
package o;

import android.view.View;

public interface ViewTransformer {
    ViewState transform(View view, ViewState state);
}
