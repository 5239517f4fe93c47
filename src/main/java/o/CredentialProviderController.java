package o;

/**
 * Helpers for a transform origin held as a packed long (the pivot fractions, as Compose's TransformOrigin value
 * class packs them).
 */
public final class CredentialProviderController {
    private CredentialProviderController() {
    }

    /** Whether two packed transform origins are equal. */
    public static boolean IconCompatParcelizer(long first, long second) {
        return first == second;
    }

    /** The hash code of a packed transform origin. */
    public static int read(long packedValue) {
        return Long.hashCode(packedValue);
    }

    /** The text form of a packed transform origin. */
    public static String viewModelsdefault(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }
}
