package o

/** The events of the card limits screen ([MireLixScreen]) under the names its limit callbacks use. */
object LimitsEvent {

    object Limit {
        /** The user switched the limit [type] on or off: the screen's [MireLixUi.Event.LimitToggled]. */
        @Suppress("FunctionName")
        fun Toggle(type: LimitThreshold, enabled: Boolean): MireLixUi.Event =
            MireLixUi.Event.LimitToggled(type, enabled)

        /** The user opened the limit [type]: the screen's [MireLixUi.Event.ThresholdClicked]. */
        @Suppress("FunctionName")
        fun Select(type: LimitThreshold): MireLixUi.Event =
            MireLixUi.Event.ThresholdClicked(type)
    }
}
