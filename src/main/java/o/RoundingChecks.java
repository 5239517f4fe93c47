package o;

/**
 * Check for RoundingMode.UNNECESSARY: the exact result must need no rounding.
 */
final class RoundingChecks {
    private RoundingChecks() {
    }

    static void checkRounding(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
