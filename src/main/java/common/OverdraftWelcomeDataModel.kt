package common

/** Data model of the overdraft welcome screen, which its view model fills and the screen reads. */
class OverdraftWelcomeDataModel {
    var overdraftSettings: Any? = null

    var currentStep: OverdraftStep? = null
}
