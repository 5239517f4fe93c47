/*
 * Singleton default callback for UiModel section items that accepts any item and does nothing with
 * it.
 */
package o

import kotlin.jvm.internal.Lambda
import o.GenericHybridParameters as UiModel

internal object ReadStateCallback : Lambda<Unit>(1), Function1<UiModel.Section.Item, Unit> {
	override fun invoke(item: UiModel.Section.Item) {
		handle(item)
	}

	// Default callback; ignores the item.
	fun handle(item: UiModel.Section.Item) {
	}
}
