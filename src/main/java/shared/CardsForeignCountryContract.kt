package shared

/** Events and effects of the cards tab of a customer abroad. */
class CardsForeignCountryContract {

    sealed class Event : ViewEvent {
        /** A switch of the form was turned on or off. */
        class SwitchToggled(private val checked: Boolean) : Event() {
            fun isChecked(): Boolean = checked
        }

        /** An option of the form was chosen. */
        class OptionSelected(private val option: SelectableOption) : Event() {
            fun getOption(): SelectableOption = option
        }

        /** The text of the input [field] of the form changed. */
        class InputChanged(private val field: String, private val text: String?) : Event() {
            fun read(): String = field

            fun getText(): String? = text
        }
    }

    sealed class Effect : ViewSideEffect {
        /** A flag of the tab changed to [value]. */
        class FlagChanged(val value: Boolean) : Effect()
    }
}
