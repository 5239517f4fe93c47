/*
 * Effect callback that ignores its EffectScope and returns a new dispose handle bound to the same
 * screen and input.
 */
package beneficiaries

internal class BeneficiariesScreenDisposeEffect(
    private val screen: BeneficiariesScreen,
    private val input: ScreenInput
) : (EffectScope) -> DisposeHandle {
    override fun invoke(it: EffectScope): DisposeHandle {
        return BeneficiariesScreenDisposeHandle(
            screen,
            input
        )
    }
}
