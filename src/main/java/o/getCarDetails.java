/*
 * Deprecated holder for a string value and a validity flag. It is filled either through the fluent
 * setValue or by copying from a getAreDetailsValid after getAreDetailsValid.check has run on it.
 */
package o;

@Deprecated
public final class getCarDetails {
    /**
     * Starts as FALSE; the no-argument constructor and setValue leave it unchanged.
     */
    protected Boolean valid = Boolean.FALSE;
    protected String value;

    public getCarDetails() {
    }

    public final getCarDetails setValue(String str) {
        this.value = str;
        return this;
    }

    public getCarDetails(getAreDetailsValid getaredetailsvalid) {
        getAreDetailsValid.check(getaredetailsvalid);
        this.valid = getAreDetailsValid.isValid(getaredetailsvalid);
        this.value = getAreDetailsValid.getValue(getaredetailsvalid);
    }
}
