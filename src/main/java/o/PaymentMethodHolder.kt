/*
 * Wraps a payment method string in a private property, exposing nothing.
 */
package o

class PaymentMethodHolder(private val paymentMethod: String)
