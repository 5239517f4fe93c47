package app

import android.content.res.Resources

/**
 * The result truncates toward zero, so 3 dp at density 1.5 gives 4 px.
 */
object DisplayDensity {
    // 시스템 화면 밀도를 곱해 dp 값을 px로 변환
    fun dpToPx(dp: Int): Int =
        (dp * Resources.getSystem().displayMetrics.density).toInt()
}
