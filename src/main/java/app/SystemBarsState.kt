package app

import android.view.View
import android.view.Window
import androidx.compose.runtime.Stable

@Stable
class SystemBarsState(
    private val view: View,
    private val window: Window?
) : SystemBarsController {

    // Window가 있을 때만 상태 바 아이콘 제어에 사용할 컨트롤러를 생성
    private val controller: InsetsController? = if (window != null) {
        InsetsControllers.controllerFor(window, view)
    } else {
        null
    }


    /**
     * 상태 바 아이콘을 어두운 색상으로 할지 여부를 컨트롤러에 반영하는 함수
     */
    fun updateController(composeDarkIcons: Boolean) {
        controller?.setDarkIcons(composeDarkIcons)
    }

    /**
     * 상태 바 색상을 설정하는 함수
     *
     * @param color 적용할 상태 바 색상
     * @param darkIcons 상태 바 아이콘을 어두운 색상으로 할지 여부
     * @param colorTransform 어두운 아이콘이 적용되지 않았을 때 색상에 적용할 변환
     */
    override fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        colorTransform: (ColorValue) -> ColorValue
    ) {
        // This runs first so that hasDarkIcons below reflects the current request.
        updateController(darkIcons)

        // Without a window nothing is colored, and the controller is also null then.
        val targetWindow = window ?: return
        var resolvedColor = color
        // 어두운 아이콘이 요청됐지만 적용되지 않은 경우 색상을 변환
        if (darkIcons && controller?.hasDarkIcons() != true) {
            // Dark icons were requested but not applied, including when there is no controller, so
            // the color goes through colorTransform.
            resolvedColor = colorTransform(ColorValue.box(color)).value()
        }

        // 최종적으로 계산된 색상을 상태 바에 적용
        targetWindow.statusBarColor = PackedColors.toArgb(resolvedColor)
    }

}
