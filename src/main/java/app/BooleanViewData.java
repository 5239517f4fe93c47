/*
 * Mutable holder for a nullable Boolean view value; every constructor ends in the Boolean
 * constructor, which passes zero to BaseViewData.
 */
package app;

import domain.BaseViewData;

public final class BooleanViewData extends BaseViewData {
    private Boolean value;

    public BooleanViewData() {
        this((byte) 0);
    }

    /**
     * The byte argument is ignored, so value starts as null.
     */
    public BooleanViewData(byte b) {
        this(null);
    }

    public BooleanViewData(Boolean bool) {
        super((byte) 0);
        this.value = bool;
    }

    public final void setValue(Boolean bool) {
        this.value = bool;
    }

    public final Boolean getValue() {
        return this.value;
    }
}
