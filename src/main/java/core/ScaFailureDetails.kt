package core

/** Why strong customer authentication failed: the title and the text that the failure screen shows. */
class ScaFailureDetails(
    private val title: String,
    private val description: String?
) {
    fun title(): String = title

    fun description(): String? = description

    companion object {
        /** Reads the title of the details in args[0]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, mask: Int, identity: Int): Any? =
            (args[0] as ScaFailureDetails).title
    }
}
