/*
 * Forwards each click to getIdsannotations.read with the stored target, the clicked view, two
 * fixed ints and the current time cut to int.
 */
package o;

import android.view.View;

public final class CaptureSDKTaskConfig implements View.OnClickListener {
    public final getIdsannotations target;

    public CaptureSDKTaskConfig(getIdsannotations getidsannotations) {
        this.target = getidsannotations;
    }

    @Override
    public final void onClick(View v) {
        getIdsannotations.read(new Object[]{this.target, v}, 576346389, -576346388, (int) System.currentTimeMillis());
    }
}
