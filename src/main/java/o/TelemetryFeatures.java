package o;

public final class TelemetryFeatures {
    public static final ApiFeature CLIENT_TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
    public static final ApiFeature[] VALUES = new ApiFeature[]{CLIENT_TELEMETRY};
}
