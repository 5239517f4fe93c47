package o

import kotlinx.coroutines.CoroutineScope

internal class ViewModelCollectLambda(
    private val available: LoadableState<List<ListModels.Entry>>,
    private val flag: Boolean,
    private val bytes: ItemListScreen,
) {
    suspend fun collect(scope: CoroutineScope) {
        val step = flagIndex + 67
        flagNext = step % 128
        if (step % 2 == 0) {
            val loading = available.isLoading()
            (null as Array<Any>?)!!.size
            if (loading) {
                return
            }
        } else {
            if (available.isLoading()) {
                return
            }
        }
        if (available.value().isEmpty()) {
            return
        }
        if (!flag) {
            val eventStep = flagNext + 85
            flagIndex = eventStep % 128
            bytes.eventHandler().invoke(ScreenEvent.Navigation.Forward)
            if (eventStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    private companion object {
        private var flagIndex = 0
        private var flagNext = 1
    }
}
