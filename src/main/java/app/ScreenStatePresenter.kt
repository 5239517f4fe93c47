package app

/**
 * [FlowPresenter] that streams [ScreenData] from [StateSource] and maps it to [ScreenState].
 */
class ScreenStatePresenter @DependencyConstructor constructor(
    private val source: StateSource
) : FlowPresenter<ScreenData, ScreenState>() {

    override fun process(intent: ScreenData)
        = toState(intent)

    override fun create()
        = createDefault()

    public override fun stream()
        = source.observe()

    protected fun toState(intent: ScreenData)
        = mapToScreenState(intent)

    protected fun createDefault()
        = ScreenState(true)
}
