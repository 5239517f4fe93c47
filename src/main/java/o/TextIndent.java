/*
 * Pairs two packed long measures: one for the first line and one for the lines after it. Equality,
 * hashing and toString all go through TextUnitOps' packed-value helpers rather than comparing the
 * raw longs. A shared NONE instance, with both measures set to TextUnits.of(0), is reachable both
 * statically and through the Companion singleton.
 */
package o;

public final class TextIndent {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Built with the no-argument constructor, so both measures are TextUnits.of(0). getNone and
     * Companion.getNone both return this same object.
     */
    private static final TextIndent NONE = new TextIndent();
    private final long firstLine;
    private final long restLine;

    private TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public TextIndent() {
        this(TextUnits.of(0), TextUnits.of(0), (byte) 0);
    }

    /**
     * The byte argument is ignored. It only gives this public constructor a signature separate
     * from the private two-long one.
     */
    public TextIndent(long firstLine, long restLine, byte b) {
        this(firstLine, restLine);
    }

    public final long getRestLine() {
        return this.restLine;
    }

    public final long getFirstLine() {
        return this.firstLine;
    }

    public static final TextIndent getNone() {
        return NONE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) other;
        // Both measures must match under TextUnitOps.equalsPacked. hashCode below combines the
        // matching hashPacked results.
        return TextUnitOps.equalsPacked(this.firstLine, textIndent.firstLine)
                && TextUnitOps.equalsPacked(this.restLine, textIndent.restLine);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix, so firstLine carries more weight and swapping the two
        // measures usually changes the hash.
        return (31 * TextUnitOps.hashPacked(this.firstLine)) + TextUnitOps.hashPacked(this.restLine);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        sb.append(TextUnitOps.toStringPacked(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnitOps.toStringPacked(this.restLine));
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored, and this constructor just calls the private one. The
         * static Companion field above is created through it.
         */
        public Companion(byte b) {
            this();
        }

        public final TextIndent getNone() {
            return TextIndent.getNone();
        }
    }
}
