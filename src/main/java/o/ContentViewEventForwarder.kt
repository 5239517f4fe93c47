/*
 * Forwards each ContentItem to the host's event callback, wrapped as
 * ScreenEvent.ItemEvent.ItemAction.
 */
package o

import model.ContentItem

internal class ContentViewEventForwarder(
    private val converter: ContentViewHost
) : (ContentItem) -> Unit {
    override fun invoke(size: ContentItem) {
        converter.access001()
            .invoke(
                ScreenEvent.ItemEvent.ItemAction(
                    size
                )
            )
    }
}
