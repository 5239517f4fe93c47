package o

/**
 * The model that a screen's content reads: the screens hand their view model on under this type and read
 * their own model's members after a cast to it.
 */
interface ScreenModel {

    companion object {
        /** The stability bits that the compose calls of the screens pass for a model argument. */
        const val stability: Int = 0

        /**
         * The call form of the obfuscated build (`arrayOf(model)` and keys that select a member of the model):
         * its table of members is not in this build, so the call fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("hidden model call ($key, $offset) is not available in this build")

        /** [dispatch] under the name that some screens call. */
        @JvmStatic
        fun resolve(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)
    }
}
