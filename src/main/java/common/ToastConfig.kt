package common

import android.view.Gravity

/**
 * Which toast this is and where it shows. Toasts with the same alias at the same location are updated in
 * place rather than replaced.
 */
data class ToastConfig(
    private val alias: String,
    private val boundId: String = "",
    private val gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0,
) {
    fun alias(): String = alias

    fun boundId(): String = boundId

    fun isSameLocation(other: ToastConfig?): Boolean =
        other != null && gravity == other.gravity && xOffset == other.xOffset && yOffset == other.yOffset
}
