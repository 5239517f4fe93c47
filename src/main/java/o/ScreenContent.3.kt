package o

import androidx.compose.runtime.Composable

internal class ScreenContent(private val host: ScreenHost) {
    @Composable
    fun Content(scope: ContentScope) {
        host.BranchList(((Dispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as BranchViewModel).branches().value() as List<Any?>))
    }
}
