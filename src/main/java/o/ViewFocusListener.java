/*
 * Single-method callback told which view changed focus and whether it now has focus.
 */
package o;

import android.view.View;

public interface ViewFocusListener {
    void onFocusChanged(View view, boolean hasFocus);
}
