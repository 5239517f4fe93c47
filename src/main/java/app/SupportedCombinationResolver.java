/*
 * Builds one CameraCombinations per available camera id at construction and keeps them in a map
 * keyed by id. Output-size lookups and combination resolution both fetch that entry and delegate
 * to it; an unknown id gives null in the first case and an exception in the second. The public
 * constructor supplies a profile source backed directly by the static CamcorderProfile methods,
 * while the package-private one accepts any source.
 */
package app;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.camera.core.CameraUnavailableException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Resolves supported combinations of use cases per camera id. */
public final class SupportedCombinationResolver implements CombinationProvider {
    /** The supported combinations of each camera id. */
    private final Map<String, CameraCombinations> mRelativesByCameraId = new
            HashMap<>();
    /**
     * Shared by every CameraCombinations built in populateRelatives, so it must be assigned before
     * that call.
     */
    private final CamcorderProfileSource mProfileProvider;

    SupportedCombinationResolver(Context context,
            CamcorderProfileSource profileProvider,
            Object cameraManagerCompat, Set<String> availableCameraIds)
            throws CameraUnavailableException {
        mProfileProvider = profileProvider;
        CameraManagerHolder cameraInfoFactory = null;
        // Uses the given object only when it is a CameraManagerHolder; any other type, or null,
        // falls back to one made from the context.
        if (cameraManagerCompat instanceof CameraManagerHolder) {
            cameraInfoFactory = (CameraManagerHolder) cameraManagerCompat;
        } else {
            cameraInfoFactory = CameraManagerHolder.from(context);
        }
        // Runs last because it reads mProfileProvider; a CameraUnavailableException from any one
        // camera aborts the whole construction.
        populateRelatives(context, cameraInfoFactory, availableCameraIds);
    }

    public SupportedCombinationResolver(Context context,
            Object cameraManagerCompat,
            Set<String> availableCameraIds) throws CameraUnavailableException {
        this(context, new CamcorderProfileSource() {
            @Override
            public boolean hasProfile(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId,
                        quality);
            }

            @Override
            public CamcorderProfile getCamcorderProfile(int cameraId,
                    int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }
        }, cameraManagerCompat, availableCameraIds);
    }

    /**
     * Maps each camera id to its supported combinations {@link CameraCombinations}.
     */
    private void populateRelatives(Context context, CameraManagerHolder
            cameraInfoFactory,
            Set<String> cameraIds)
            throws CameraUnavailableException {
        // The Set gives each id once, so each map entry is written exactly one time.
        for (String cameraId : cameraIds) {
            CameraCombinations relative =
                    new CameraCombinations(
                            context, cameraId, cameraInfoFactory, mProfileProvider);
            mRelativesByCameraId.put(cameraId, relative);
        }
    }

    @Override
    public OutputSizeSpec getOutputSize(int imageFormat, String cameraId,
            int captureType, android.util.Size targetSize) {
        // An id with no entry yields null rather than an exception.
        CameraCombinations relative = mRelativesByCameraId.get(cameraId);
        OutputSizeSpec size = null;
        if (relative != null) {
            size = relative.lookupOutputSize(imageFormat, captureType,
                    targetSize);
        }
        return size;
    }

    @Override
    public android.util.Pair<Map<UseCaseOptions<?>, StreamSettings>,
            Map<ObjectIntMap, StreamSettings>>
            resolveCombination(
            int captureMode,
            String cameraId,
            java.util.List<ObjectIntMap> boundExtensionUseCases,
            Map<UseCaseOptions<?>, java.util.List<android.util.Size>> onlineUseCaseToResolution,
            boolean isPreviewStabilizationOn, boolean hasVideoCapture) {

        // This check on the new use cases runs before the camera id is looked up.
        DelegatingWorkerFactoryKt.checkArgument(!onlineUseCaseToResolution.isEmpty(), "No new use cases to be bound.");

        CameraCombinations relative = mRelativesByCameraId.get(cameraId);
        // Unlike getOutputSize, an unknown id here throws instead of returning null.
        if (relative == null) {
            throw new IllegalArgumentException(
                    "No such camera id in supported combination list: " + cameraId);
        }

        // Every argument except cameraId is passed unchanged to that camera's CameraCombinations.
        return relative.computeCombination(captureMode,
                boundExtensionUseCases, onlineUseCaseToResolution, isPreviewStabilizationOn,
                hasVideoCapture);
    }
}
