/*
 * Single-method callback that receives a PickCardActivity instance.
 */
package o;

import ro.fenbeto.p2p.activity.PickCardActivity;

public interface PickCardCallback {

    void onPickCard(PickCardActivity activity);

}
