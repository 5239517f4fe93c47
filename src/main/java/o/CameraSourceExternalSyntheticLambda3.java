/*
 * Provider for PushNotificationHandlingActivity. The static provideActivity passes the given
 * Activity to the module's ActivityViewModelLazyKt method and returns that result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. get() delegates to the instance
 * provideActivity.
 */
package o;

import android.app.Activity;

import ro.fenbeto.boot.di.module.BootMvpModule;
import ro.fenbeto.boot.ui.activity.PushNotificationHandlingActivity;

public final class CameraSourceExternalSyntheticLambda3 implements breakIfDocTypeMissing<PushNotificationHandlingActivity> {
    private CapturePresenterstartDocumentVideoRecordingTimer6<Activity> activityProvider;
    private BootMvpModule bootMvpModule;

    @Override
    public Object get() {
        return provideActivity();
    }

    public PushNotificationHandlingActivity provideActivity() {
        BootMvpModule module = bootMvpModule;
        CapturePresenterstartDocumentVideoRecordingTimer6<Activity> provider = activityProvider;
        throw new NullPointerException();
    }

    /**
     * The module must be non-null, because its ActivityViewModelLazyKt method is called directly.
     */
    public static PushNotificationHandlingActivity provideActivity(BootMvpModule instance, Activity activity) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKt(activity));
    }
}
