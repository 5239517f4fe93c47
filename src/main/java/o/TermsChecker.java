/*
 * Reports whether the manager singleton currently holds non-null terms.
 */
package o;

import app.pago.rca.PagoRcaManager;

public final class TermsChecker {
    public final boolean hasTerms() {
        return PagoRcaManager.INSTANCE.getTerms$pay() != null;
    }
}
