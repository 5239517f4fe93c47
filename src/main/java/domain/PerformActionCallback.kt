package domain

private class PerformActionCallback(private val owner: ScreenHost) : () -> Unit {
    override fun invoke() {
        // Non-empty text: report the default step as an event; otherwise hand the flagged step to the action sink.
        if ((owner.viewModel() as DefaultScreenViewModel).text().value().isNotEmpty()) {
            owner.eventSink().invoke(ScreenContract.Event.Perform(ScreenContract.Action.Step.Default))
            // Returning here means the action sink is never reached for non-empty text.
            return
        }
        // The flag is read from model(); either cast throws ClassCastException if the object is
        // not a DefaultScreenViewModel.
        owner.actionSink().invoke(ScreenContract.Action.Step.WithFlag((owner.model() as DefaultScreenViewModel).isEnabled()))
    }
}
