/*
 * Supplies the empty token string, which execute treats as "no link".
 */
package o

internal object EmptyStringSupplier : () -> String {
    override fun invoke(): String = ""
}
