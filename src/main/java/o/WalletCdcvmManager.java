package o;

/**
 * The log value that {@link FirebaseCommonLegacyRegistrar} writes (fields durationMs, errorCode).
 */
public final class WalletCdcvmManager {
}
