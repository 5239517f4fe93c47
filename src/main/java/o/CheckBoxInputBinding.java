/*
 * Holds final references to a checkbox, a text field, a title and their enclosing constraint
 * layout. It also holds a label string, which the constructor leaves null.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CheckBoxInputBinding extends updateWork {
    public final CheckBox checkBox;
    public final EditText editText;
    public final ConstraintLayout layout;
    protected String label;
    public final TextView title;

    protected CheckBoxInputBinding(Object obj,
            View view,
            CheckBox checkBox,
            EditText editText,
            ConstraintLayout constraintLayout,
            TextView textView) {
        // Forwards obj and view to the updateWork constructor with a fixed third argument of 0.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.editText = editText;
        this.layout = constraintLayout;
        this.title = textView;
    }
}
