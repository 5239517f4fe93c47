/*
 * Implements ZoomImageViewZoomVariables for ConfirmationActivity. Its static helper writes the
 * given Presenter into the activity's mPresenter field with no null check, replacing any presenter
 * already stored there.
 */
package o;

import ro.fenbeto.commons.ui.activity.ConfirmationActivity;

public final class DaggerWorkflowComponentWorkflowComponentImplWorkflowSupportedDocumentsStoreProvider implements ZoomImageViewZoomVariables<ConfirmationActivity> {
    public static void injectPresenter(ConfirmationActivity confirmationActivity, DaggerWorkflowComponentWorkflowComponentImplWaitingScreenTrackerProvider.Presenter presenter) {
        confirmationActivity.mPresenter = presenter;
    }
}
