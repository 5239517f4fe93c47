package domain;

public final class FlagViewData extends BaseViewData {

    private Boolean value;

    /**
     * The byte and no-argument constructors leave value null; every path hands BaseViewData the same zero byte.
     */
    public FlagViewData(byte unused) {
        this(null);
    }

    public FlagViewData(Boolean value) {
        super((byte) 0);
        this.value = value;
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
