package common

/** The step that the customer reached in the credit card flow: [completed] once the flow was gone through. */
data class CreditCardCurrentStep(val completed: Boolean?)
