/*
 * Builds a PresenterState from the manager's time-zone data, adding read and written offsets to
 * both components, and returns PresenterState.fallback() when IllegalStateException occurs.
 */
package o

object BasePresenter {
    @JvmStatic
    fun create(manager: FragmentManagerWrapper): PresenterState {
        return try {
            val timeZoneDst = TimeSource.viewModels(manager)
            PresenterState(Durations.firstComponent(timeZoneDst), Durations.viewModels(timeZoneDst), Durations.firstComponent(timeZoneDst) + OffsetHelper.read(manager.offsetSeconds()), Durations.viewModels(timeZoneDst) + OffsetHelper.write(manager.offsetSeconds()))
        } catch (illegalStateException: IllegalStateException) {
            PresenterState.fallback()
        }
    }
}
