/*
 * Checked-change listener that passes the new checked state, along with the
 * KMACwithSHAKE256_params given at construction, to Accuracy.handleChecked. The button itself is
 * not passed on.
 */
package o;

import android.widget.CompoundButton;

public final class TeleTrusTNamedCurves9 implements CompoundButton.OnCheckedChangeListener {
    public final KMACwithSHAKE256_params params;

    public TeleTrusTNamedCurves9(KMACwithSHAKE256_params params) {
        this.params = params;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Accuracy.handleChecked(this.params, isChecked);
    }
}
