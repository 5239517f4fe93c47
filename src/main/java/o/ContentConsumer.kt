/*
 * A stateless singleton function that accepts a content event and does nothing with it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ContentConsumer :
    Lambda<Unit>(1), Function1<ScreenEvents.Content, Unit> {
    override fun invoke(content: ScreenEvents.Content) {
        accept(content)
    }

    fun accept(content: ScreenEvents.Content) {
    }
}
