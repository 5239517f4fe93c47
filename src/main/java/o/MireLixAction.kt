package o

/** The actions of the card limits screen ([MireLixScreen]) under the names its limit callbacks use. */
object MireLixAction {

    object Limits {
        /** The user switched the limit [type] on or off: the screen's [MireLixUi.Event.LimitToggled]. */
        @Suppress("FunctionName")
        fun ToggleChanged(type: LimitThreshold, enabled: Boolean): MireLixUi.Event =
            MireLixUi.Event.LimitToggled(type, enabled)

        /** The user opened the limit [type]: the screen's [MireLixUi.Event.ThresholdClicked]. */
        @Suppress("FunctionName")
        fun EditThreshold(type: LimitThreshold): MireLixUi.Event = MireLixUi.Event.ThresholdClicked(type)
    }
}
