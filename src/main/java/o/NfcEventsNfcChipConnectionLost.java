/*
 * TextWatcher whose three callbacks are all empty, so a subclass needs to override only the
 * callbacks it uses.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

public class NfcEventsNfcChipConnectionLost implements TextWatcher {
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
