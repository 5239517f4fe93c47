package common

/** The side effects that the payment confirmation's choices lead to. */
class ChoiceResult {
    sealed class SideEffect {
        /** Go on through the recurring payment funnel, with whether recurrence is on and whether its info banner shows. */
        class Recurrence(val isRecurrenceEnabled: Boolean, val showRecurrenceInfoBanner: Boolean) : SideEffect() {
            companion object {
                @JvmStatic
                fun steerThroughFunnelSideEffect(isRecurrenceEnabled: Boolean, showRecurrenceInfoBanner: Boolean): SideEffect =
                    Recurrence(isRecurrenceEnabled, showRecurrenceInfoBanner)
            }
        }
    }
}
