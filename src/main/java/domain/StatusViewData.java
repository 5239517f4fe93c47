/*
 * Mutable holder of a nullable Boolean. The byte and no-argument constructors both leave value
 * null, so only the Boolean constructor or setValue gives it a value.
 */
package domain;

public class StatusViewData {

    private Boolean value;

    /**
     * The byte is ignored and only selects this overload.
     */
    public StatusViewData(byte unused) {
        this(null);
    }

    public StatusViewData(Boolean value) {
        this.value = value;
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public StatusViewData() {
        this((byte) 0);
    }

}
