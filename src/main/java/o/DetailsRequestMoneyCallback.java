/*
 * Declares one callback that receives a non-null DetailsRequestMoneyActivity instance.
 */
package o;

import androidx.annotation.NonNull;

import ro.fenbeto.p2p.activity.DetailsRequestMoneyActivity;

public interface DetailsRequestMoneyCallback {
    public void onRequestMoneyDetails(@NonNull DetailsRequestMoneyActivity activity);
}
