package o

import app.ThemeSelectionScreen

import domain.CallDispatcher
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

internal class ReadTask(private val state: SystemBarState, private val outer: ThemeSelectionScreen) : Function0<Unit> {
    override fun invoke() {
        read()
    }

    // Applies the status bar color; icons stay dark unless the current theme says otherwise
    fun read() {
        val color = StatusBarColors.Companion.read()
        val model = (CallDispatcher.dispatch(arrayOf<Any?>(outer), -1157186570, 1157186579, System.identityHashCode(outer)) as ThemeState as StateHolder).read().write() as BtPayKidsAppThemeModel?

        SystemBarState.read(state, color, model?.isStatusBarIconDark ?: true)
    }
}
