/*
 * A no-argument action whose invoke does nothing when it is called.
 */
package o

internal object SavingConfirmMoneyTransferNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
