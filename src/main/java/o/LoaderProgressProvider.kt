package o

/** Supplies the animation progress and fires the callback once, when the animation starts repeating. */
internal class LoaderProgressProvider(
    private val hook: AnimationProgress,
    private val function: (() -> Unit)?,
    private val finished: MutableValue<Boolean>
) : () -> Float? {
    override fun invoke(): Float? {
        return currentProgress()
    }

    fun currentProgress(): Float? {
        if (hook.iteration() > 1 && !LoaderScreen.isFinished(finished)) {
            function?.invoke()
            LoaderScreen.markFinished(finished)
        }
        return hook.progress()
    }
}
