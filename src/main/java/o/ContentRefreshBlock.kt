package o

import kotlinx.coroutines.CoroutineScope

internal class ContentRefreshBlock(
    private val text: ValueSupplier<String>,
    private val host: ComposeHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // Once the text has six characters, it is passed on with the current source value.
        if (text.get().length == 6) {
            // Text is read again here, so the sent value may differ from the checked one; either
            // cast throws on mismatch.
            host.contentUpdater().invoke(
                ContentContract.Event.CodeEntered(
                    text.get(),
                    (host.contentSource() as SourceHolder)
                        .source().get() as SourceValue
                )
            )
        }
    }
}
