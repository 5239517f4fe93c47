package common;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Reaches the text field a NumberPicker shows its value in.
 */
final class NumberPickerHelper {
    private NumberPickerHelper() {
    }

    /**
     * Returns the picker's first EditText child, or null when it has none.
     */
    static EditText getInputField(NumberPicker picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
