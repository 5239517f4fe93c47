/*
 * Returns true only when the receiver equals PagoAddress.DEFAULT.
 */
package o

public fun PagoAddress?.isDefaultAddress(): Boolean {
    return if (this == PagoAddress.DEFAULT)
        true
    else
        false
}
