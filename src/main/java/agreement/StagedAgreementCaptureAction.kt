/*
 * Turns a call into a request to open the capture screen. It reads the capture step's current
 * screen builder from the agreement's state and copies it with its own current selection. It wraps
 * that copy in a ScreenRequest and hands it to the agreement's event handler as an OpenCapture
 * action. invoke and update do the same work, so an instance can be passed wherever a no-argument
 * function is expected.
 */
package agreement

import kotlin.jvm.internal.Lambda

internal class StagedAgreementCaptureAction(
    private val agreement: StagedAgreement,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        update()
    }

    public fun update() {
        val function0 = agreement.eventHandler()
        // The current capture step must hold a SydeVioWithCountryCodeScreenStepBuilder; any other
        // value fails the cast with an exception before anything is sent.
        val builder =
            stateOf(agreement).captureStep().current() as SydeVioWithCountryCodeScreenStepBuilder
        // The builder's own selection is passed back into the copy, so the selection carries over
        // while the remaining arguments are given fixed values.
        val firstSydeVioScreenOptions =
            SydeVioWithCountryCodeScreenStepBuilder.copyWith(
                builder,
                (
                    stateOf(agreement)
                        .captureStep()
                        .current() as SydeVioWithCountryCodeScreenStepBuilder
                    )
                    .selection(),
                false,
                false,
                false,
                null,
                null,
                false,
                124,
            )
        val firstSydeVioResult = ScreenRequest<SydeVioWithCountryCodeScreenStepBuilder>(
            firstSydeVioScreenOptions,
            null,
            false,
            null,
            false,
            30,
        )
        // The event handler is fetched before the state is read, but nothing reaches it until the
        // request is fully built.
        function0.invoke(
            AgreementAction.Request.OpenCapture(
                firstSydeVioResult,
            ),
        )
    }

    /**
     * Resolves the AgreementState through a dispatch keyed on the agreement and its identity hash;
     * the result must cast to both StateSource and AgreementState, or the call throws.
     */
    private fun stateOf(a: StagedAgreement): AgreementState {
        return BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(a),
            -1157186570,
            1157186579,
            System.identityHashCode(a),
        ) as StateSource as AgreementState
    }
}
