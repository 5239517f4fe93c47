package o

/**
 * The state that a screen's content reads, under the name that the content lambdas give the state they capture;
 * each screen reads its own state's members after a cast.
 */
interface ContentState {

    companion object {
        /**
         * The call form of the obfuscated build (`arrayOf(state)` and keys that select a member of the state): its
         * table of members is not in this build, so the call fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("hidden content-state call ($key, $offset) is not available in this build")
    }
}
