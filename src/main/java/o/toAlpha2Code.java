/*
 * Holds an enabled flag and a JsonPrimitive, and on each onPressed call forwards both, with the
 * current time cut to an int, to JsonPrimitive.dispatch; the received argument is not read.
 */
package o;

public final class toAlpha2Code implements accessget_observedPersonp {
    public final boolean enabled;
    public final JsonPrimitive primitive;

    public toAlpha2Code(boolean enabled, JsonPrimitive primitive) {
        this.enabled = enabled;
        this.primitive = primitive;
    }

    @Override // o.accessget_observedPersonp
    public final void onPressed(AddressListViewModelonConfirmBtnPressed11 addressListViewModelonConfirmBtnPressed11) {
        boolean enabled = this.enabled;
        JsonPrimitive primitive = this.primitive;
        JsonPrimitive.dispatch(new Object[]{Boolean.valueOf(enabled), primitive}, 738404530, -738404529, (int) System.currentTimeMillis());
    }
}
