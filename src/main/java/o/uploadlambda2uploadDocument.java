/*
 * Mutable cursor pairing an integer value with one of three modes. It starts at value 0 in NUMERIC
 * mode. Callers switch the mode with the setters and move the value with setValue or add.
 */
package o;

final class uploadlambda2uploadDocument {
    private int value = 0;
    private Mode state = Mode.NUMERIC;

    enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }

    boolean isAlpha() {
        return this.state == Mode.ALPHA;
    }

    boolean isIsoIec646() {
        return this.state == Mode.ISO_IEC_646;
    }

    void setNumeric() {
        this.state = Mode.NUMERIC;
    }

    void setAlpha() {
        this.state = Mode.ALPHA;
    }

    void setIsoIec646() {
        this.state = Mode.ISO_IEC_646;
    }

    void setValue(int v) {
        this.value = v;
    }

    /**
     * Relative move: a value of 5 plus 3 gives 8, and the sum wraps on int overflow.
     */
    void add(int add) {
        this.value += add;
    }

    int getValue() {
        return this.value;
    }
}
