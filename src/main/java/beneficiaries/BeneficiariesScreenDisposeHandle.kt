/*
 * When disposed, sends Disposed to the screen's action handler with the input's payload, read at
 * dispose time rather than at creation.
 */
package beneficiaries

class BeneficiariesScreenDisposeHandle(
    private val screen: BeneficiariesScreen,
    private val input: ScreenInput
) : DisposeHandle {
    override fun dispose() {
        screen.actionHandler()
                .invoke(BeneficiariesContract.Action.Disposed(input.payload()))
    }
}
