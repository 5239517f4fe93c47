/*
 * Provides a ConfirmationActivity through the breakIfDocTypeMissing get() contract; the static
 * createConfirmation passes the Activity to the CommonsMvpModule's write method and hands the
 * result to accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import android.app.Activity;

import ro.fenbeto.commons.di.module.CommonsMvpModule;
import ro.fenbeto.commons.ui.activity.ConfirmationActivity;

public final class getOriginalDocumentPresentWarningReason implements breakIfDocTypeMissing<ConfirmationActivity> {

    private CapturePresenterstartDocumentVideoRecordingTimer6<Activity> activityRef;
    private CommonsMvpModule module;


    public ConfirmationActivity createConfirmation() {
        CommonsMvpModule commonsMvpModule = this.module;
        CapturePresenterstartDocumentVideoRecordingTimer6<Activity> capturePresenterstartDocumentVideoRecordingTimer6 = this.activityRef;
        throw new NullPointerException();
    }

    /**
     * Takes both the module and the activity as arguments, so its result depends on no field of
     * this object.
     */
    public static ConfirmationActivity createConfirmation(CommonsMvpModule commonsMvpModule, Activity activity) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(commonsMvpModule.write(activity));
    }

    @Override
    public Object get() {
        return createConfirmation();
    }
}
