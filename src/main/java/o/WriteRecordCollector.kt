/*
 * Turns emitted last visible records into paging: when the screen is open and a read session is
 * active, a record at index difference - 1 or higher sends NextPage.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class WriteRecordCollector<T>(
    @JvmField val isCloseCalled: Observed<Boolean>,
    @JvmField val isInReadSession: Observed<Boolean>,
    @JvmField val difference: Int,
    @JvmField val screen: SectionListScreen
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handle(value as VisibleRecord?)
    }

    fun handle(record: VisibleRecord?): Any {
        // For example, with difference 20, records at index 19 or above trigger NextPage on every
        // such emission, and a null record never does.
        if (!isCloseCalled.current() && isInReadSession.current() && record != null
            && record.index() >= difference - 1) {
            screen.onAction().invoke(ScreenAction.Paging.NextPage)
        }
        return Unit
    }
}
