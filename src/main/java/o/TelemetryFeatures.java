/*
 * Declares the Play services CLIENT_TELEMETRY feature at version 1 and a one-element array listing
 * it.
 */
package o;

public final class TelemetryFeatures {
    public static final com.google.android.gms.common.Feature CLIENT_TELEMETRY = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
    public static final com.google.android.gms.common.Feature[] VALUES = new com.google.android.gms.common.Feature[]{CLIENT_TELEMETRY};
}
