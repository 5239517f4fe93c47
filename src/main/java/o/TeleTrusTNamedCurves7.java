/*
 * Editor action listener that hands the EditText and TeleTrusTNamedCurves3 given at construction,
 * plus the action id, to TeleTrusTNamedCurves3.dispatch. It returns dispatch's Boolean result as
 * whether the action was handled.
 */
package o;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class TeleTrusTNamedCurves7 implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final TeleTrusTNamedCurves3 curves;

    public TeleTrusTNamedCurves7(EditText editText, TeleTrusTNamedCurves3 curves) {
        this.editText = editText;
        this.curves = curves;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The result is cast and unboxed, so a non-Boolean result throws ClassCastException and a
        // null result throws NullPointerException.
        return ((Boolean) TeleTrusTNamedCurves3.dispatch(new Object[]{this.editText, this.curves, Integer.valueOf(actionId)}, 1955715011, -1955715010, actionId)).booleanValue();
    }
}
