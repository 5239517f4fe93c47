package app;

import ro.fenbeto.commons.ui.activity.PickSingleContactPersonActivity;

/**
 * Callback that receives a PickSingleContactPersonActivity through onContactPicked.
 */
public interface ContactPickedListener {
    void onContactPicked(PickSingleContactPersonActivity pickSingleContactPersonActivity);
}
