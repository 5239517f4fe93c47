package o

/**
 * Passes each empty-state value on to the activity.
 */
class RefreshStateSetter(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: Boolean) {
        // Each value is forwarded unchanged, so both true and false reach showEmptyState.
        CarListActivity.showEmptyState(activity, value)
    }
}
