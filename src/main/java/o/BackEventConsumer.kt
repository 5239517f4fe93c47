/*
 * A stateless singleton function that accepts a back-navigation event and does nothing with it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object BackEventConsumer :
    Lambda<Unit>(1), Function1<ScreenEvents.Navigation.Back, Unit> {
    override fun invoke(event: ScreenEvents.Navigation.Back) {
        accept(event)
    }

    fun accept(event: ScreenEvents.Navigation.Back) {
    }
}
