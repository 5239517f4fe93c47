package o

/** The card limit settings screen: its callbacks hand their events to its handler. */
interface ThresholdSettingsScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (ThresholdContract.Event) -> Unit

    companion object {
        /** Call route of the obfuscated build (the screen's content, named only by its keys): no table here, so it fails. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
