package shared

/**
 * Resolves the text style named by args[0] among the label styles of the UI configuration. The three
 * ints are the caller's dispatch keys and take no part in the result; an unknown name gives null.
 */
object PagoSDKError {
    @JvmStatic
    fun createStyle(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
        CarHookManager.instance.config().labelStyles[args[0] as String]
}
