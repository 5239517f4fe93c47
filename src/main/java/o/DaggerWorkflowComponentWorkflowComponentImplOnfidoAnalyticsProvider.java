/*
 * Injects an AuthHolderActivity. Each injectMembers call asks the provider for its value at that
 * moment and stores it in the activity's mAuthManager field through the static injectAuthManager.
 * That method can also be called directly, without a provider.
 */
package o;

import ro.fenbeto.commons.ui.activity.AuthHolderActivity;

public final class DaggerWorkflowComponentWorkflowComponentImplOnfidoAnalyticsProvider implements ZoomImageViewZoomVariables<AuthHolderActivity> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider;

    public DaggerWorkflowComponentWorkflowComponentImplOnfidoAnalyticsProvider(
            CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider) {
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public void injectMembers(AuthHolderActivity instance) {
        injectAuthManager(instance, authManagerProvider.get());
    }

    public static void injectAuthManager(AuthHolderActivity authHolderActivity, Object authManager) {
        authHolderActivity.mAuthManager = authManager;
    }
}
