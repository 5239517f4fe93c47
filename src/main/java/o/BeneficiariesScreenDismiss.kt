/*
 * Each time it is invoked, forwards an AddIbanToBeneficiariesList action to the screen's onEvent.
 */
package o

internal class BeneficiariesScreenDismiss(
    private val stats: BeneficiariesScreen,
) : () -> Unit {
    override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        stats.onEvent.invoke(BeneficiariesEvent.Action.AddIbanToBeneficiariesList)
    }
}
