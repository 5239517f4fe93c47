package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A object providing status bar management functionality.
 */
object SystemBarsControllers {
    /**
     * A transform for status bar colors.
     * The transform receives the current color as input and returns the actual color to apply.
     * 
     * 상태 바 색상을 변환하는 함수.
     * 입력으로 현재 색상을 받아 실제 적용할 색상을 반환합니다.
     */
    val colorTransform: (ColorValue) -> ColorValue = { color ->
        // [defaultColor]를 입력 색상 위에 합성
        ColorValue.box(PackedColors.composite(defaultColor, color.value()))
    }

    /**
     * 색상 변환 시 입력 색상 위에 합성되는 색상
     */
    val defaultColor: Long = PackedColors.overlayColor()

    /**
     * 현재 Compose 화면의 Window를 탐색하여 반환합니다.
     * (부모 View가 Window를 제공하지 않으면 ContextWrapper를 순회하여 Activity를 찾고, 그 Window를 반환)
     */
    @Composable
    private fun findWindow(): Window? =
        (LocalView.current.parent as? WindowProvider)?.provideWindow()
            ?: findActivityWindow(LocalView.current.context)

    /**
     * The view's context may wrap the Activity, so the ContextWrapper chain is unwrapped; returns
     * null if no Activity is reached.
     */
    private fun findActivityWindow(context: Context): Window? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx.window
            }
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Composable이 최초 렌더링될 때 한 번 생성되어,
     * 상태 바 제어에 필요한 [SystemBarsState] 객체를 반환합니다.
     *
     * View와 Window를 키로 넘겨주기 때문에,
     * 이 두 객체 중 하나라도 변경되면 [SystemBarsState]를 재생성합니다.
     */
    @Composable
    fun rememberSystemBarsController(): SystemBarsController {
        // The parent view's own window is preferred; the Activity's window is only the fallback.
        val window = findWindow()
        val view = LocalView.current

        // Because both values are keys, a view that ends up in another window gets a new state and
        // a new controller.
        return remember(key1 = view, key2 = window) {
            SystemBarsState(view, window)
        }
    }
}
