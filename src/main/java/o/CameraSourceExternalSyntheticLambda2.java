/*
 * Provider for TourActivity. The static provideTourActivity passes the given Activity to the
 * module's write method and returns that result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. get() delegates to the instance
 * provideTourActivity.
 */
package o;

import android.app.Activity;

import ro.fenbeto.boot.di.module.BootMvpModule;
import ro.fenbeto.boot.ui.activity.TourActivity;

public final class CameraSourceExternalSyntheticLambda2 implements breakIfDocTypeMissing<TourActivity> {
    private CapturePresenterstartDocumentVideoRecordingTimer6<Activity> activityProvider;
    private BootMvpModule bootMvpModule;

    @Override
    public Object get() {
        return provideTourActivity();
    }

    public TourActivity provideTourActivity() {
        BootMvpModule module = bootMvpModule;
        CapturePresenterstartDocumentVideoRecordingTimer6<Activity> provider = this.activityProvider;
        throw new NullPointerException();
    }

    /**
     * Needs a non-null module, because write is called on it directly.
     */
    public static TourActivity provideTourActivity(BootMvpModule instance, Activity activity) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.write(activity));
    }
}
