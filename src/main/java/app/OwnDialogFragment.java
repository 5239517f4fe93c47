/*
 * Builds an AppCompatDialog with the fragment's theme and applies the fragment's window style to
 * it directly, handing any other dialog type to the base DialogFragment setup.
 */
package app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class OwnDialogFragment extends DialogFragment {
    public OwnDialogFragment() {
    }

    public OwnDialogFragment(int themeResId) {
        super(themeResId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog dialog1 = (AppCompatDialog) dialog;
            switch (style) {
                case STYLE_NO_INPUT:
                    // There is no break here, so STYLE_NO_INPUT falls through and a no-input
                    // dialog also loses its title, as the no-title and no-frame styles do.
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                case STYLE_NO_TITLE:
                case STYLE_NO_FRAME:
                    dialog1.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    return;
                // STYLE_NORMAL and any unknown value leave the window as it is.
                default:
                    return;

            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
