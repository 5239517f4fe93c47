package app;

import android.app.Dialog;
import android.os.Bundle;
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
                case 3:
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    dialog1.supportRequestWindowFeature(1);
                    return;
                default:
                    return;

            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
