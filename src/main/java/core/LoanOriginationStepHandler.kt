package core

/** A view model of the loan origination flow that saves the step it shows; it hears when the save is done. */
interface LoanOriginationStepHandler {
    fun onStepSaved() {}
}
