/*
 * Supplies a PagoAddress in Kotlin coroutine style, with the result delivered through the
 * Continuation.
 */
package common;

import app.pago.rca.domain.models.address.PagoAddress;
import kotlin.coroutines.Continuation;

public interface LocalityIdProvider {
  Object getAddress(Continuation<? super PagoAddress> continuation);
}
