package domain

/** The details that the server sends with an API error: its [message] and what the app may offer to do. */
class ApiErrorDetails(val message: String? = null, val action: Action? = null) {
    /** A way out of the error: [code] names it, [kind] says what it does, [label] is its button text. */
    class Action(val code: String?, val kind: String?, val label: String?, val destination: String?) {
        companion object {
            /**
             * Call route of the obfuscated build: the target method is named only by these keys, whose
             * table is not in the tree, so no call can be routed.
             */
            @JvmStatic
            fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
                throw UnsupportedOperationException("no call route for key $key")
        }
    }
}
