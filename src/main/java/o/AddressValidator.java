/*
 * Declares two validity checks, one without input and one taking a PagoAddress.
 */
package o;

import app.pago.rca.domain.models.address.PagoAddress;

public interface AddressValidator {
    boolean isValid();

    boolean isValid(final PagoAddress p0);
}
