package o

import androidx.compose.runtime.Composer

// Restarts the host's content with the same arguments on recomposition.
internal class ContentComposable(
    private val host: ComposeHost,
    private val flag: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composerImpl: Composer,
        number: Int
    ) {
        // The lowest bit of the mask is always set, e.g. 4 becomes 5; number is ignored.
        ComposeHost.renderContent(
            host,
            flag,
            composerImpl,
            RecomposeFlags.update(changed or 1)
        )
    }
}
