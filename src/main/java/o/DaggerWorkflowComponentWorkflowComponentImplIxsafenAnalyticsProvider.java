package o;

import ro.fenbeto.commons.ui.activity.AuthHolderActivity;

public final class DaggerWorkflowComponentWorkflowComponentImplIxsafenAnalyticsProvider implements ZoomImageViewZoomVariables<AuthHolderActivity> {
    public static void injectAuthManager(AuthHolderActivity authHolderActivity, Object authManager) {
        authHolderActivity.mAuthManager = authManager;
    }
}
