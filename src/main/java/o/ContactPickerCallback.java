/*
 * Declares one callback that is handed a non-null PickP2pContactPersonActivity.
 */
package o;

import androidx.annotation.NonNull;

import ro.fenbeto.p2p.activity.PickP2pContactPersonActivity;

public interface ContactPickerCallback {

    public void onContactPicked(@NonNull PickP2pContactPersonActivity activity);
}
