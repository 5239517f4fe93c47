package o

import shared.LivenessCapture

/** Events, inputs, confirmations and effects of the FX card purchase screen. */
object CardsEvents {
    /** Whether the purchase waits for confirmation. */
    sealed class Confirm {
        sealed class Initial : Confirm() {
            /** Nothing asked for yet. */
            object Default : Initial()
        }

        sealed class Loaded : Confirm() {
            /** The quote is loaded. */
            object Default : Loaded()
        }
    }

    /** Events of the screen. */
    sealed class Event {
        /** The credentials option was ticked or cleared. */
        class CredentialsOption(private val selected: Boolean) : Event() {
            fun isSelected(): Boolean = selected
        }

        /** A switch was turned on or off. */
        class SwitchChanged(private val checked: Boolean) : Event() {
            fun isChecked(): Boolean = checked
        }

        /** A card was picked to pay with. */
        class CardSelected(private val card: SelectedCard) : Event() {
            fun card(): SelectedCard = card
        }

        /** The waiting time before the next step ran out. */
        class WaitingTimeElapsed private constructor() : Event() {
            companion object {
                @JvmField
                val INSTANCE = WaitingTimeElapsed()
            }
        }
    }

    /** The picked card: its type, its full number and the last four digits shown. */
    class SelectedCard(
        private val cardType: String?,
        private val completeDigits: String?,
        private val lastFourDigits: String?,
    ) {
        fun cardType(): String? = cardType
        fun completeDigits(): String? = completeDigits
        fun lastFourDigits(): String? = lastFourDigits
    }

    /** What the user typed or picked. */
    sealed class Input {
        /** The quote code. */
        class Code(private val value: String) : Input() {
            fun value(): String = value
        }

        /** The currency. */
        class Currency(private val value: String) : Input() {
            fun value(): String = value
        }

        /** A choice not confirmed yet. */
        class PendingSelect(private val value: String) : Input() {
            fun value(): String = value
        }

        /** A confirmed choice. */
        class Select(private val value: String) : Input() {
            fun value(): String = value
        }

        /** A toggle was turned on or off. */
        class Toggle(private val enabled: Boolean) : Input() {
            fun isEnabled(): Boolean = enabled
        }
    }

    /** One-off effects for the screen. */
    sealed class Effect {
        sealed class Action : Effect() {
            /** The server credentials were handled. */
            class CredentialsHandled private constructor() : Action() {
                companion object {
                    @JvmField
                    val INSTANCE = CredentialsHandled()
                }
            }

            /** The server credentials arrived. */
            class CredentialsReceived private constructor() : Action() {
                companion object {
                    @JvmField
                    val INSTANCE = CredentialsReceived()
                }
            }

            /** A flag of the screen changed. */
            class FlagChanged(val flag: Boolean) : Action()

            /** The liveness capture finished. */
            class LivenessCaptured(val capture: LivenessCapture) : Action()
        }

        sealed class Purchase : Effect() {
            /** The purchase went through. */
            class Completed private constructor() : Purchase() {
                companion object {
                    @JvmField
                    val INSTANCE = Completed()
                }
            }
        }
    }

    object ActivityViewModelLazyKt {
        /** The button actions that the screen's click lambdas send to its event callback. */
        sealed class IconCompatParcelizer {
            object Primary : IconCompatParcelizer()

            object viewModels : IconCompatParcelizer()
        }
    }
}
