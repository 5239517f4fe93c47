package common

/**
 * Data model of the overdraft increase limit "data updated" screen, which its view model fills and the screen reads:
 * the step of the flow that the customer reached and whether the personal data match those of the identity card;
 * each is null until its answer came back.
 */
class OverdraftIncreaseLimitDataUpdateSuccessDataModel {
    private var currentStep: OverdraftCurrentStep? = null
    private var personalDataMatching: Boolean? = null

    /** The step of the flow, once the check answered it. */
    fun ActivityViewModelLazyKt(): OverdraftCurrentStep? = currentStep

    /** Stores the step of the flow. */
    fun ActivityViewModelLazyKt(step: OverdraftCurrentStep) {
        currentStep = step
    }

    /** Whether the personal data match, once the comparison answered it. */
    fun RemoteActionCompatParcelizer(): Boolean? = personalDataMatching

    /** Stores whether the personal data match. */
    fun write(matching: Boolean) {
        personalDataMatching = matching
    }
}
