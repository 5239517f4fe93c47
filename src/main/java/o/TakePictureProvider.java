/*
 * Supplies CameraSourceCameraPreviewCallback.ActivityViewModelLazyKt values. get delegates to
 * create. The static provide builds the value by passing callback, spec and keccak to the
 * BootModule's IconCompatParcelizer. It then passes that result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.boot.di.module.BootModule;

public final class TakePictureProvider implements breakIfDocTypeMissing<CameraSourceCameraPreviewCallback.ActivityViewModelLazyKt>
{
    private BootModule module;
    private CapturePresenterstartDocumentVideoRecordingTimer6<CameraSourceCameraPreviewCallback.read> presenter;
    
    @Override
    public Object get() {
        return this.create();
    }
    
    public CameraSourceCameraPreviewCallback.ActivityViewModelLazyKt create() {
        final BootModule module = this.module;
        final CapturePresenterstartDocumentVideoRecordingTimer6<CameraSourceCameraPreviewCallback.read> presenter = this.presenter;
        throw new NullPointerException();
    }
    
    public static CameraSourceCameraPreviewCallback.ActivityViewModelLazyKt provide(final BootModule module, final CameraSourceCameraPreviewCallback.read callback, final convertSpec spec, final Keccak keccak) {
        // The module builds the value first, and the outer call receives that result as its only
        // argument.
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.IconCompatParcelizer(callback, spec, keccak));
    }
}
