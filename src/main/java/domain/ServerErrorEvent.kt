package domain

/**
 * The server-side error of one of the hub's product flows: the product it belongs to, the [message] to show and
 * the [onAction] to run from it. The first, second and fifth values are named by position only (no file names them).
 */
data class ServerErrorEvent(
    val field1: Boolean = false,
    val field2: ProductType? = null,
    val message: String? = null,
    val onAction: (() -> Unit)? = null,
    val field5: Int = 0,
)
