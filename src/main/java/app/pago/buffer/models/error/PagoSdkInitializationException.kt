/*
 * An initialization exception that carries only a message and passes null as PagoException's
 * second argument.
 */
package app.pago.buffer.models.error

import app.pago.core.exceptions.PagoException

class PagoSdkInitializationException(message: String) : PagoException(message, null)
