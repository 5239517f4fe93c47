package common

internal class ScreenContract {
    sealed interface Action : UiAction {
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
