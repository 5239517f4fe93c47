package domain

import javax.inject.Inject

/** Reads whether the kids dashboard was already displayed, as kept on the device under [KEY_KIDS_DASHBOARD_DISPLAYED]. */
class GetKidsDashboardDisplayedFlagUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource,
) : GetKidsDashboardDisplayedFlagUseCase {

    override suspend fun run(params: Unit?): Boolean = preferences.readBoolean(KEY_KIDS_DASHBOARD_DISPLAYED)

    companion object {
        /** The key of the mark that the kids dashboard was displayed. */
        const val KEY_KIDS_DASHBOARD_DISPLAYED = "kids_dashboard_displayed"
    }
}
