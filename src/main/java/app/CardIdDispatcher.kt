package app

/** Card calls that the obfuscated build reaches only through its call table (the card's id, for the enrolment service). */
object CardIdDispatcher {
    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table is not in the
     * tree, so no call can be routed.
     */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
