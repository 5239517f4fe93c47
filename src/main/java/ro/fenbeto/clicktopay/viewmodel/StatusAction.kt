package ro.fenbeto.clicktopay.viewmodel

internal class StatusAction(
    private val model: Click2PayViewModel,
) : () -> Unit {
    override operator fun invoke() {
        // Read before any change so this value can be written back when an input has an error.
        val originalStatus = model.viewState.value.status.value
        if (!model.viewState.value.enrollment.value.event.hasError &&
            !model.viewState.value.pendingAction.value.event.hasError
        ) {
            model.handleToggleIfValid()
            return
        }
        // An input has an error: put the status back to what it was.
        model.setState(StatusReducer(originalStatus = originalStatus))
    }
}
