package app.pago.rca.ui.car.carTalon

/**
 * Sets the activity title when a title resource id is given.
 */
internal suspend fun CarTalonViewModel.applyTitleOnBackPress(titleResId: Int?) {
    // A null id leaves the current title as it is.
    titleResId?.let { activityViewModel.setTitle(it) }
}
