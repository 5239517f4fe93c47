/*
 * Runnable that, when run, hands its ConfirmationActivity to ConfirmationActivity.dispatch in a
 * one-element array. It also passes two fixed int arguments and the current time in milliseconds
 * cast to int, which keeps only the low 32 bits.
 */
package o;

import ro.fenbeto.commons.ui.activity.ConfirmationActivity;

public final class DaggerWorkflowComponentWorkflowComponentImplProvideCustomerUserHashProvider implements Runnable {
    public final ConfirmationActivity activity;

    @Override
    public final void run() {
        ConfirmationActivity.dispatch(new Object[]{this.activity}, -1648053401, 1648053402, (int) System.currentTimeMillis());
    }

    public DaggerWorkflowComponentWorkflowComponentImplProvideCustomerUserHashProvider(ConfirmationActivity confirmationActivity) {
        this.activity = confirmationActivity;
    }
}
