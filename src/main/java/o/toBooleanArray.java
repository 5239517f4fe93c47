/*
 * Provider-style factory for DevOptionsActivity, holding a DevOptionsMvpModule and an Activity
 * provider. The static helper asks the module for the activity and passes the result through
 * accessrunDocAutoCaptureAccessiblityEvents.checkNotNull. get returns whatever provide gives.
 */
package o;

import android.app.Activity;

import ro.fenbeto.devoptions.di.module.DevOptionsMvpModule;
import ro.fenbeto.devoptions.ui.activity.DevOptionsActivity;

public final class toBooleanArray implements breakIfDocTypeMissing<DevOptionsActivity> {

    private DevOptionsMvpModule module;
    private CapturePresenterstartDocumentVideoRecordingTimer6<Activity> activityProvider;

    public DevOptionsActivity provide() {
        DevOptionsMvpModule module = this.module;
        CapturePresenterstartDocumentVideoRecordingTimer6<Activity> activityProvider = this.activityProvider;
        throw new NullPointerException();
    }

    public static DevOptionsActivity provideDevOptionsActivity(DevOptionsMvpModule devOptionsMvpModule, Activity activity) {
        // The module decides which activity is returned; this method only adds the checkNotNull
        // wrapper around it.
        return accessrunDocAutoCaptureAccessiblityEvents.checkNotNull(devOptionsMvpModule.provideDevOptionsActivity(activity));
    }

    @Override // o.breakIfDocTypeMissing
    public Object get() {
        return provide();
    }
}
