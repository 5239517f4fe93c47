package o

/** The card limit settings screen: its callbacks hand their events to its handler. */
interface ThresholdSettingsScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (ThresholdContract.Event) -> Unit
}
