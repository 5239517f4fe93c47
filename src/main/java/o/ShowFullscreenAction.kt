package o

internal class ShowFullscreenAction(private val screen: CardScreen)
    : () -> Unit {

    override fun invoke() {
        screen.execute(OpenFullscreenAction(screen))
    }
}
