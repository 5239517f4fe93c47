/*
 * Supplies WorkManager Constraints through the breakIfDocTypeMissing get() contract: get()
 * delegates to createConstraints(), which hands the module's networkConstraints() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.commons.di.module.WorkManagerModule;

public final class getOriginalDocumentPresentResultannotations implements breakIfDocTypeMissing<androidx.work.Constraints> {
    private WorkManagerModule workManagerModule;


    public androidx.work.Constraints createConstraints() {
        WorkManagerModule workManagerModule = this.workManagerModule;
        return createConstraints(workManagerModule);
    }

    /**
     * Reads nothing from this object, so callers may pass any module.
     */
    public static androidx.work.Constraints createConstraints(WorkManagerModule workManagerModule) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(workManagerModule.networkConstraints());
    }

    @Override
    public androidx.work.Constraints get() {
        return createConstraints();
    }
}
