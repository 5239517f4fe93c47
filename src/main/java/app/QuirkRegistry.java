/*
 * Builds the list of device quirks by asking DeviceQuirkSettings, once per quirk type and in a
 * fixed order, whether to enable it. Each question passes the quirk class together with the
 * boolean returned by one of that quirk's static methods. Each accepted quirk is instantiated
 * fresh and appended, so the list follows the order of the checks and holds at most one instance
 * per type. For three quirks the static method is called but its result is discarded, and false is
 * passed in its place.
 */
package app;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;
import androidx.camera.camera2.internal.compat.quirk.InvalidVideoProfilesQuirk;
import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the camera quirks that the given settings enable for the current device.
 */
public final class QuirkRegistry {

    /**
     * Returns a new ArrayList on each call, which callers may modify. An empty list means
     * shouldEnable rejected every quirk. deviceInfo must be non-null, because the first check
     * dereferences it.
     */
    static List<DeviceQuirk> collectQuirks(
            DeviceQuirkSettings deviceInfo) {
        List<DeviceQuirk> result = new ArrayList<>();
        // Pattern shared by every check: if shouldEnable returns true for the class and boolean, a
        // new instance of that quirk is added.
        if (deviceInfo.shouldEnable(ImageCapturePixelHDRPlusQuirk.class,
                ImageCapturePixelHDRPlusQuirk.IconCompatParcelizer())) {
            result.add(new ImageCapturePixelHDRPlusQuirk());
        }
        if (deviceInfo.shouldEnable(ExtraCroppingQuirk.class,
                ExtraCroppingQuirk.ActivityViewModelLazyKt())) {
            result.add(new ExtraCroppingQuirk());
        }
        // The result of this call is dropped and false is passed below. Whether this quirk is
        // added therefore depends only on how shouldEnable treats false for this class.
        Nexus4AndroidLTargetAspectRatioQuirk.IconCompatParcelizer();
        if (deviceInfo.shouldEnable(Nexus4AndroidLTargetAspectRatioQuirk.class,
                false)) {
            result.add(new Nexus4AndroidLTargetAspectRatioQuirk());
        }
        if (deviceInfo.shouldEnable(ExcludedSupportedSizesQuirk.class,
                ExcludedSupportedSizesQuirk.ActivityViewModelLazyKt())) {
            result.add(new ExcludedSupportedSizesQuirk());
        }
        if (deviceInfo.shouldEnable(
                CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class,
                CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.ActivityViewModelLazyKt())) {
            result.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        }
        if (deviceInfo.shouldEnable(PreviewPixelHDRnetQuirk.class,
                PreviewPixelHDRnetQuirk.IconCompatParcelizer())) {
            result.add(new PreviewPixelHDRnetQuirk());
        }
        if (deviceInfo.shouldEnable(StillCaptureFlashStopRepeatingQuirk.class,
                StillCaptureFlashStopRepeatingQuirk.IconCompatParcelizer())) {
            result.add(new StillCaptureFlashStopRepeatingQuirk());
        }
        if (deviceInfo.shouldEnable(ExtraSupportedSurfaceCombinationsQuirk.class,
                ExtraSupportedSurfaceCombinationsQuirk.IconCompatParcelizer())) {
            result.add(new ExtraSupportedSurfaceCombinationsQuirk());
        }
        if (deviceInfo.shouldEnable(FlashAvailabilityBufferUnderflowQuirk.class,
                FlashAvailabilityBufferUnderflowQuirk.ActivityViewModelLazyKt())) {
            result.add(new FlashAvailabilityBufferUnderflowQuirk());
        }
        if (deviceInfo.shouldEnable(
                RepeatingStreamConstraintForVideoRecordingQuirk.class,
                RepeatingStreamConstraintForVideoRecordingQuirk.read())) {
            result.add(new RepeatingStreamConstraintForVideoRecordingQuirk());
        }
        // As above, the static call's result is unused and shouldEnable receives false for this
        // quirk.
        TextureViewIsClosedQuirk.write();
        if (deviceInfo.shouldEnable(TextureViewIsClosedQuirk.class,
                false)) {
            result.add(new TextureViewIsClosedQuirk());
        }
        // Same pattern again: the call runs, its result is dropped, and false is passed.
        CaptureSessionOnClosedNotCalledQuirk.RemoteActionCompatParcelizer();
        if (deviceInfo.shouldEnable(CaptureSessionOnClosedNotCalledQuirk.class,
                false)) {
            result.add(new CaptureSessionOnClosedNotCalledQuirk());
        }
        if (deviceInfo.shouldEnable(
                TorchIsClosedAfterImageCapturingQuirk.class,
                TorchIsClosedAfterImageCapturingQuirk.ActivityViewModelLazyKt())) {
            result.add(new TorchIsClosedAfterImageCapturingQuirk());
        }
        if (deviceInfo.shouldEnable(ZslDisablerQuirk.class,
                ZslDisablerQuirk.read())) {
            result.add(new ZslDisablerQuirk());
        }
        if (deviceInfo.shouldEnable(ExtraSupportedOutputSizeQuirk.class,
                ExtraSupportedOutputSizeQuirk.read())) {
            result.add(new ExtraSupportedOutputSizeQuirk());
        }
        if (deviceInfo.shouldEnable(InvalidVideoProfilesQuirk.class,
                InvalidVideoProfilesQuirk.write())) {
            result.add(new InvalidVideoProfilesQuirk());
        }
        if (deviceInfo.shouldEnable(Preview3AThreadCrashQuirk.class,
                Preview3AThreadCrashQuirk.RemoteActionCompatParcelizer())) {
            result.add(new Preview3AThreadCrashQuirk());
        }
        if (deviceInfo.shouldEnable(SmallDisplaySizeQuirk.class,
                SmallDisplaySizeQuirk.read())) {
            result.add(new SmallDisplaySizeQuirk());
        }
        // Callers see quirks in the order checked above, so moving a check changes its position in
        // the result.
        return result;
    }
}
