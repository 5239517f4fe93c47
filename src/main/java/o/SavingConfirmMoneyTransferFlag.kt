/*
 * Holds a Boolean given at construction and returns it on each call.
 */
package o

internal class SavingConfirmMoneyTransferFlag(
    private val flag: Boolean
) : () -> Boolean {
    override fun invoke(): Boolean {
        return this.flag
    }
}
