/*
 * Singleton default callback for UiModel events that accepts any event and does nothing with it.
 */
package o

import kotlin.jvm.internal.Lambda
import o.GenericHybridParameters as UiModel

internal object ParcelizerCallback : Lambda<Unit>(1), Function1<UiModel.Event, Unit> {
	override fun invoke(event: UiModel.Event) {
		handle(event)
	}

	// Default callback; ignores the event.
	fun handle(event: UiModel.Event) {
	}
}
