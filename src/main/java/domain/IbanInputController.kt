package domain

/** The IBAN field of the open banking screen: its action, its clear action and the IBANs offered in it. */
interface IbanInputController {
    /** Runs the action of the field. */
    fun onAction()

    /** Clears the field. */
    operator fun invoke()

    /** The IBANs that the field offers to pick from. */
    fun getIbans(): List<String>?
}
