package domain

import common.CreditCardCurrentStep

/**
 * The data model of the credit card limit increase "data updated" screen: the step of the flow and whether the
 * personal data match those of the identity card; each is null until its answer came back.
 */
class CmsDetailsState {
    private var currentStep: CreditCardCurrentStep? = null
    private var personalDataMatching: Boolean? = null

    fun getCurrentStep(): CreditCardCurrentStep? = currentStep

    fun setCurrentStep(step: CreditCardCurrentStep) {
        currentStep = step
    }

    fun isPersonalDataMatching(): Boolean? = personalDataMatching

    /** Stores whether the personal data match. */
    fun write(matching: Boolean) {
        personalDataMatching = matching
    }
}
