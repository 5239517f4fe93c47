/*
 * Declares the screen's actions and its navigation effect as nested types.
 */
package common

import o.UiEffect
import o.UiEvent
import shared.ItemModel

internal class ScreenContract {
    /**
     * Sealed, so a when over Action can be exhaustive.
     */
    sealed interface Action : UiEvent {
        object Init : Action

        data class Open(
            val item: ItemModel,
        ) : Action
    }

    interface Effect : UiEffect {
        interface Navigation : Effect {
            object Done : Navigation
        }
    }
}
