package domain;

public class StatusViewData {

    private Boolean value;

    /**
     * The byte only selects this overload; the value stays null until setValue is called.
     */
    public StatusViewData(byte unused) {
        this(null);
    }

    // The argument is not stored; the value starts out null.
    public StatusViewData(Boolean value) {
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
