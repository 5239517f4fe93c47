package domain;

public final class FlagViewData extends BaseViewData {

    private Boolean value;

    /**
     * Every constructor path leaves value null and hands BaseViewData the same zero byte.
     */
    public FlagViewData(byte unused) {
        this(null);
    }

    // The argument is not stored; the value starts out null.
    public FlagViewData(Boolean value) {
        super((byte) 0);
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public FlagViewData() {
        this((byte) 0);
    }

}
