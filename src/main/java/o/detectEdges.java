/*
 * Holds a code, an int array and two LoggerResponseCompanion objects made from quantity1 and
 * quantity2, each paired with totalBytes as a float. equals and hashCode look only at code, so two
 * objects with different values or quantities are equal when their codes match.
 */
package o;

public final class detectEdges {
    private final LoggerResponseCompanion[] companions;
    private final int code;
    private final int[] values;

    public detectEdges(int code, int[] values, int quantity1, int quantity2, int totalBytes) {
        this.code = code;
        // Stored as passed in, without a copy; getValues returns this same array.
        this.values = values;
        this.companions = new LoggerResponseCompanion[]{new LoggerResponseCompanion(quantity1, (float) totalBytes), new LoggerResponseCompanion(quantity2, (float) totalBytes)};
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof detectEdges)) {
            return false;
        }
        if (this.code == ((detectEdges) obj).code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    public int getCode() {
        return this.code;
    }

    public int[] getValues() {
        return this.values;
    }

    public LoggerResponseCompanion[] getCompanions() {
        return this.companions;
    }
}
