package o;

public interface ValueConverter {
    LivenessProgressManager_Factory convert(LivenessProgressManager_Factory livenessProgressManager_Factory);
}
