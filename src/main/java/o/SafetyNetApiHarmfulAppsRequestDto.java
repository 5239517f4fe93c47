package o;

/**
 * The log value that {@link SafetyNetApiHarmfulAppsResponse} writes (fields source, errorCode).
 */
public final class SafetyNetApiHarmfulAppsRequestDto {
}
