package support

/** Whether a screen of the app that asks for authentication is in front. */
class ForegroundTracker private constructor() {

    @Volatile
    var isInForeground: Boolean = false
        private set

    companion object {
        @JvmStatic
        val instance: ForegroundTracker = ForegroundTracker()

        /** The call form of the obfuscated build: [args] holds the tracker and the new state; the keys select the routine. */
        @JvmStatic
        fun update(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? {
            (args[0] as ForegroundTracker).isInForeground = args[1] as Boolean
            return null
        }
    }
}
