/*
 * Decides whether a camera capture result has settled in autofocus, auto-exposure and
 * auto-white-balance, and logs the three states. Each check passes when its mode is OFF or its
 * state is in a fixed converged set. The strictAe argument chooses between a loose and a strict
 * exposure set.
 */
package app;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class ConvergenceUtils {
    private static final Set<CameraCaptureMetaData.AfState> AF_CONVERGED_STATES;
    private static final Set<CameraCaptureMetaData.AwbState> AWB_CONVERGED_STATES;
    private static final Set<CameraCaptureMetaData.AeState> AE_CONVERGED_STATES;
    private static final Set<CameraCaptureMetaData.AeState> AE_STRICT_CONVERGED_STATES;

    public static boolean checkCaptureResult(CameraCaptureResult result, boolean strictAe) {
        // UNKNOWN autofocus mode counts as converged, so results without AF information do not
        // block the check.
        boolean afConverged = result.getAfMode() == CameraCaptureMetaData.AfMode.OFF
                || result.getAfMode() == CameraCaptureMetaData.AfMode.UNKNOWN
                || AF_CONVERGED_STATES.contains(result.getAfState());
        boolean aeModeOff = result.getAeMode() == CameraCaptureMetaData.AeMode.OFF;
        // With strictAe false, FLASH_REQUIRED and UNKNOWN also count as converged; with strictAe
        // true, only CONVERGED does.
        boolean aeConverged = aeModeOff || (!strictAe
                ? AE_CONVERGED_STATES.contains(result.getAeState())
                : AE_STRICT_CONVERGED_STATES.contains(result.getAeState()));
        boolean awbConverged = result.getAwbMode() == CameraCaptureMetaData.AwbMode.OFF
                || AWB_CONVERGED_STATES.contains(result.getAwbState());
        Logger.d("ConvergenceUtils",
                new StringBuilder("checkCaptureResult, AE=").append(result.getAeState()).append("")
                .append(result.getAfState()).append("")
                .append(result.getAwbState()).toString());
        // All three must hold; one unsettled system makes the result false.
        return afConverged && aeConverged && awbConverged;
    }

    static {
        Set<CameraCaptureMetaData.AeState> of = EnumSet.of(CameraCaptureMetaData.AeState.CONVERGED, CameraCaptureMetaData.AeState.FLASH_REQUIRED, CameraCaptureMetaData.AeState.UNKNOWN);
        AE_CONVERGED_STATES = Collections.unmodifiableSet(of);
        // The cast holds because EnumSet.of returns an EnumSet. Copying first keeps
        // AE_CONVERGED_STATES, which wraps the original, unchanged.
        EnumSet<CameraCaptureMetaData.AeState> copyOf = EnumSet.copyOf((EnumSet<CameraCaptureMetaData.AeState>) of);
        copyOf.remove(CameraCaptureMetaData.AeState.FLASH_REQUIRED);
        // Removing FLASH_REQUIRED and UNKNOWN from {CONVERGED, FLASH_REQUIRED, UNKNOWN} leaves
        // {CONVERGED} as the strict set.
        copyOf.remove(CameraCaptureMetaData.AeState.UNKNOWN);
        AE_STRICT_CONVERGED_STATES = Collections.unmodifiableSet(copyOf);
        AF_CONVERGED_STATES = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AfState.PASSIVE_FOCUSED, CameraCaptureMetaData.AfState.PASSIVE_NOT_FOCUSED, CameraCaptureMetaData.AfState.LOCKED_FOCUSED, CameraCaptureMetaData.AfState.LOCKED_NOT_FOCUSED));
        AWB_CONVERGED_STATES = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AwbState.CONVERGED, CameraCaptureMetaData.AwbState.UNKNOWN));
    }
}
