package model

/** The events of the loan document and payment screens that the loans view model's handlers read. */
class LoanEvents {
    sealed class Event {
        /** A document was picked; null when the picker returned none. */
        class DocumentPicked(private val document: String?) : Event() {
            fun document(): String? = document
        }

        /** A document was loaded. */
        class Loaded(private val document: String) : Event() {
            fun document(): String = document
        }

        class AmountEntered(private val amount: String) : Event() {
            fun amount(): String = amount
        }

        /** The currency, the monthly payment and the term of the loan. */
        class Details(private val first: String, private val second: String, private val third: String) : Event() {
            fun first(): String = first

            fun second(): String = second

            fun third(): String = third
        }

        class Agreed(private val flag: Boolean) : Event() {
            fun flag(): Boolean = flag
        }

        class Cleared(private val flag: Boolean) : Event() {
            fun flag(): Boolean = flag
        }

        class Toggled(private val flag: Boolean) : Event() {
            fun flag(): Boolean = flag
        }

        /** The step that the screen moves to: one of the fixed steps, or the step of a loaded document. */
        sealed class Step : Event() {
            object READ : Step()

            object SECOND : Step()

            object WRITE : Step()

            object REMOTE : Step()

            class Wrapped(val step: String) : Step()
        }
    }
}
