package app;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class ConvergenceUtils {
    private static final Set<CaptureMetadata.AfState> AF_CONVERGED_STATES;
    private static final Set<CaptureMetadata.AwbState> AWB_CONVERGED_STATES;
    private static final Set<CaptureMetadata.AeState> AE_CONVERGED_STATES;
    private static final Set<CaptureMetadata.AeState> AE_STRICT_CONVERGED_STATES;

    public static boolean checkCaptureResult(CaptureState result, boolean strictAe) {
        boolean afConverged = result.getAfMode() == CaptureMetadata.AfMode.OFF
                || result.getAfMode() == CaptureMetadata.AfMode.UNKNOWN
                || AF_CONVERGED_STATES.contains(result.getAfState());
        boolean aeModeOff = result.getAeMode() == CaptureMetadata.AeMode.OFF;
        boolean aeConverged = aeModeOff || (!strictAe
                ? AE_CONVERGED_STATES.contains(result.getAeState())
                : AE_STRICT_CONVERGED_STATES.contains(result.getAeState()));
        boolean awbConverged = result.getAwbMode() == CaptureMetadata.AwbMode.OFF
                || AWB_CONVERGED_STATES.contains(result.getAwbState());
        Logger.debug("ConvergenceUtils",
                new StringBuilder("checkCaptureResult, AE=").append(result.getAeState()).append("")
                .append(result.getAfState()).append("")
                .append(result.getAwbState()).toString());
        return afConverged && aeConverged && awbConverged;
    }

    static {
        Set<CaptureMetadata.AeState> of = EnumSet.of(CaptureMetadata.AeState.CONVERGED, CaptureMetadata.AeState.FLASH_REQUIRED, CaptureMetadata.AeState.UNKNOWN);
        AE_CONVERGED_STATES = Collections.unmodifiableSet(of);
        EnumSet<CaptureMetadata.AeState> copyOf = EnumSet.copyOf((EnumSet<CaptureMetadata.AeState>) of);
        copyOf.remove(CaptureMetadata.AeState.FLASH_REQUIRED);
        copyOf.remove(CaptureMetadata.AeState.UNKNOWN);
        AE_STRICT_CONVERGED_STATES = Collections.unmodifiableSet(copyOf);
        AF_CONVERGED_STATES = Collections.unmodifiableSet(EnumSet.of(CaptureMetadata.AfState.PASSIVE_FOCUSED, CaptureMetadata.AfState.PASSIVE_NOT_FOCUSED, CaptureMetadata.AfState.LOCKED_FOCUSED, CaptureMetadata.AfState.LOCKED_NOT_FOCUSED));
        AWB_CONVERGED_STATES = Collections.unmodifiableSet(EnumSet.of(CaptureMetadata.AwbState.CONVERGED, CaptureMetadata.AwbState.UNKNOWN));
    }
}
