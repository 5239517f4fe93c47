/*
 * Wraps an AutofillId behind a static factory, keeping it in an Object field and casting it back
 * to AutofillId when read.
 */
package o;

import android.view.autofill.AutofillId;

public class AutofillIdHolder {
    private final Object autofillId;

    private AutofillIdHolder(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdHolder of(AutofillId autofillId) {
        return new AutofillIdHolder(autofillId);
    }


    public AutofillId getAutofillId() {
        return  (AutofillId) this.autofillId;
    }

}
