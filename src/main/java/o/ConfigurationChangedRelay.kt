package o

import app.ContentScreen

// Callback that sends the owner's event handler an event built from the
// selection held in the view model's current state.
internal class ConfigurationChangedRelay(
    private val owner: ContentScreen,
): Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        owner.eventHandler()
            .invoke(ContentEvent.Action.Submit(((owner.viewModel() as ContentViewModel)
                .state().write() as ContentState).selection()))
    }
}
