package o;

/**
 * The log value that {@link SafetyNetApiVerifyAppsUserResponse} writes (fields options, eventType, errorCode).
 */
public final class SafetyNetApiVerifyAppsUserRequestDto {
}
