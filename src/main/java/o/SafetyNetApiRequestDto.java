package o;

/**
 * The log value that {@link SafetyNetClient} writes (fields api).
 */
public final class SafetyNetApiRequestDto {
}
