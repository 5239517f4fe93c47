/*
 * Stateless singleton that forwards each call unchanged to the platform ViewStructure or
 * AutofillValue method of the same name. It adds no checks or conversions of its own, so null
 * arguments and platform exceptions reach the caller directly. Callers reach it through INSTANCE,
 * since the constructor is private.
 */
package o;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillCompat {
    public static final AutofillCompat INSTANCE = new AutofillCompat();

    private AutofillCompat() {
    }

    /**
     * The int is passed straight through as the platform's virtual-child id for the given parent
     * AutofillId.
     */
    public final void setAutofillId(ViewStructure viewStructure, AutofillId autofillId, int n) {
        viewStructure.setAutofillId(autofillId, n);
    }

    public final AutofillId getAutofillId(ViewStructure viewStructure) {
        return viewStructure.getAutofillId();
    }

    public final void setAutofillType(ViewStructure viewStructure, int n) {
        viewStructure.setAutofillType(n);
    }

    public final void setAutofillHints(ViewStructure viewStructure, String[] stringArray) {
        viewStructure.setAutofillHints(stringArray);
    }

    /**
     * The four type checks let callers test the value's kind before reading it, for example isText
     * before getTextValue.
     */
    public final boolean isText(AutofillValue autofillValue) {
        return autofillValue.isText();
    }

    public final boolean isDate(AutofillValue autofillValue) {
        return autofillValue.isDate();
    }

    public final boolean isList(AutofillValue autofillValue) {
        return autofillValue.isList();
    }

    public final boolean isToggle(AutofillValue autofillValue) {
        return autofillValue.isToggle();
    }

    public final CharSequence getTextValue(AutofillValue autofillValue) {
        return autofillValue.getTextValue();
    }
}
