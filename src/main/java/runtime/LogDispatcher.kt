package runtime

import android.util.Log

/** The app's debug log. */
class LogDispatcher private constructor() {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmField
        val INSTANCE: LogDispatcher = LogDispatcher()

        @JvmStatic
        val instance: LogDispatcher
            get() = INSTANCE

        /**
         * The call form of the obfuscated build: [args] holds the logger, then the tag and the message (or the
         * message alone); the keys choose the routine, which needs no more than what is given here to log.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? {
            val texts = args.filter { it !is LogDispatcher }.map { it.toString() }
            val logger = args.firstOrNull() as? LogDispatcher ?: INSTANCE
            when (texts.size) {
                0 -> Unit
                1 -> logger.log(TAG, texts[0])
                else -> logger.log(texts[0], texts.drop(1).joinToString(" "))
            }
            return null
        }

        private const val TAG = "App"
    }
}
