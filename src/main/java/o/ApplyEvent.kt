package o

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine that hands a changed selection to the activity's selection handler
 * and then sends [HostViewModel.Event.Selected] to the view model.
 *
 * @param selectedValue The newly selected value; nothing happens when it is null.
 * @param currentValue The value selected before.
 * @param activity The activity that owns the selection handler and the view model.
 */
internal fun applyEvent(
  selectedValue: String?,
  currentValue: String,
  activity: HostActivity
): suspend CoroutineScope.() -> Unit = {
  if (selectedValue != null) {
    // Reselecting the current value skips the handler.
    if (currentValue != selectedValue) {
      activity.selectionHandler.select(selectedValue)
    }
    // Selected is sent for every non-null selection, changed or not.
    activity.viewModel.setEvent(HostViewModel.Event.Selected)
  }
}
