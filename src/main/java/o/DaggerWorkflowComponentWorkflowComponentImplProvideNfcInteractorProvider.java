/*
 * A one-method contract that receives a ConfirmationActivity through inject.
 */
package o;

import ro.fenbeto.commons.ui.activity.ConfirmationActivity;

public interface DaggerWorkflowComponentWorkflowComponentImplProvideNfcInteractorProvider {
    void inject(ConfirmationActivity confirmationActivity);
}
