/*
 * Keeps an immutable code, value and error, and compares itself with any Outcome through that
 * Outcome's getters, not only with this class.
 */
package app;

/** The value class behind Outcome: a result code with its value and error, compared by value. */
final class OutcomeImpl extends Outcome {
    private final int code;
    private final double value;
    private final Throwable error;

    OutcomeImpl(int code, double value, Throwable error) {
        this.code = code;
        this.value = value;
        this.error = error;
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Package-private, unlike the other two getters.
     */
    @Override
    double getValue() {
        return value;
    }

    @Override
    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Outcome)) {
            return false;
        }
        Outcome that = (Outcome) o;
        // Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; a null
        // error matches only a null error.
        return code == that.getCode()
                && Double.doubleToLongBits(value) == Double.doubleToLongBits(that.getValue())
                && (error == null ? that.getError() == null : error.equals(that.getError()));
    }

    @Override
    public int hashCode() {
        // Mixes each field in turn, XOR then multiply by 1000003; the double folds its high 32
        // bits onto the low 32, which matches the bit comparison in equals.
        int h = 1000003;
        h ^= code;
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value));
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        return h;
    }
}
