/*
 * Turns the Page outcomes observed from the injected PageSource into PageState values through
 * PageStates.fromPage, starting from a state whose five flags are all false.
 */
package app

import kotlinx.coroutines.flow.Flow

class PageStateUseCase @InjectConstructor constructor(private val footer: PageSource) : ObservingUseCase() {

    override fun mapResult(value: Any?): PageState = mapPage(value as Page)

    override fun initialValue(): PageState = createInitialState()

    override fun observe(): Flow<Outcome<Page>> = footer.observePage()

    protected fun createInitialState(): PageState {
        val flags = StateFlags(false, false, false, false, false)
        val content = StateContent(flags)
        return PageState(content, null)
    }

    protected fun mapPage(page: Page): PageState = PageStates.fromPage(page)
}
