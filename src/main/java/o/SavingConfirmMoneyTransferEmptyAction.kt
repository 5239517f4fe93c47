/*
 * A no-argument action whose invoke does nothing when it is called.
 */
package o

internal object SavingConfirmMoneyTransferEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
