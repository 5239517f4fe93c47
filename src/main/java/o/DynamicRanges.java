/*
 * Wraps a delegate that answers which DynamicRange values a camera supports. fromCharacteristics
 * reads the camera's dynamic range profiles, wraps them in a ProfilesDelegate through
 * fromProfiles, and falls back to EmptyDynamicRanges.EMPTY when nothing is available. toProfiles
 * returns the delegate's platform object and is allowed only on API 33 and up.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.DynamicRange;
import androidx.core.util.Preconditions;

import java.util.Set;

public final class DynamicRanges {
    private final DynamicRanges.DelegateApi delegate;

    DynamicRanges(DynamicRanges.DelegateApi delegate) {
        this.delegate = delegate;
    }

    public Set<DynamicRange> getDynamicRangesFor(DynamicRange base) {
        return this.delegate.getDynamicRangesFor(base);
    }

    public Set<DynamicRange> getAllDynamicRanges() {
        return this.delegate.getAllDynamicRanges();
    }

    public static DynamicRanges fromCharacteristics(CameraCharacteristicsCompat characteristics) {
        DynamicRanges extensions = null;
        // The characteristic key and DynamicRangeProfiles exist only from TIRAMISU (API 33), so on
        // older devices the lookup is skipped and the result stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extensions = fromProfiles(characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES));
        }

        // A null here means either an API below 33 or a camera that reports no profiles; both
        // cases yield the shared empty instance rather than null.
        return extensions == null ? EmptyDynamicRanges.EMPTY : extensions;
    }

    public static DynamicRanges fromProfiles(DynamicRangeProfiles profiles) {
        // A null input returns null instead of throwing, so fromCharacteristics can substitute the
        // empty instance.
        if (profiles == null) {
            return null;
        }
        Preconditions.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or " +
                        "higher.");
        return new DynamicRanges(new ProfilesDelegate(profiles));
    }

    public DynamicRangeProfiles toProfiles() {
        // checkState throws IllegalStateException below API 33, before the delegate is consulted.
        Preconditions.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or " +
                        "higher.");
        return this.delegate.getProfiles();
    }

    interface DelegateApi {
        Set<DynamicRange> getDynamicRangesFor(DynamicRange base);

        DynamicRangeProfiles getProfiles();

        Set<DynamicRange> getAllDynamicRanges();
    }
}
