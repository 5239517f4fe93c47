/*
 * Builds home content and navigation flags from repository data for a given document. dataFlow
 * updates a stored counter, sets refreshPending and clears the refresh flag before returning the
 * repository flow, so mapData sees the pending value set by that call. With bypass enabled,
 * dataFlow returns a flow of a default HomeData and leaves refreshPending as it was.
 */
package app

import kotlinx.coroutines.flow.Flow

class HomeDataUseCase @InjectConstructor constructor(
    private val util: DataRepository,
    private val digest: PreferenceStore
) : ParameterizedFlowUseCase<DocumentInfo, HomeData, Pair<HomeContent, HomeNavigationData>>() {

    /** Set while loading, read when the loaded data is mapped. */
    private var refreshPending = false

    override fun mapData(homeData: HomeData): Pair<HomeContent, HomeNavigationData> {
        val homeContent = HomeContentMapper.map(homeData)
        val navigationPending = digest.isNavigationPending()
        // True only when dataFlow marked a refresh pending and the loaded data reports onboarded.
        val refreshOnboarded =
            refreshPending && homeData.onboardingState() == OnboardingState.ONBOARDED
        val bypassEnabled = digest.isBypassEnabled()
        val homeNavigationData = HomeNavigationData(navigationPending, refreshOnboarded, bypassEnabled)
        return Pair(homeContent, homeNavigationData)
    }

    override fun defaultData(): Pair<HomeContent, HomeNavigationData> =
        Pair(HomeContent.initial(), HomeNavigationData(false, false, false))

    override fun dataFlow(docInfo: DocumentInfo): Flow<DataState<HomeData>> {
        return if (digest.isBypassEnabled()) {
            StateFlows.of(
                DataStates.wrap(
                    HomeData()
                )
            )
        } else {
            // Each call with a complete ACTIVE_V2 document adds one to the counter, for example 9
            // becomes 10.
            if (docInfo.isComplete() && docInfo.status() == DocumentStatus.ACTIVE_V2) {
                digest.saveCounter(digest.loadCounter() + 1)
            }

            // The reset runs after the increment, so the counter check below sees 0 and only the
            // reset request itself sets pending.
            if (digest.isResetRequested()) {
                digest.saveCounter(0)
            }

            // Pending when a reset was requested or the counter has just reached 10
            refreshPending =
                digest.isResetRequested() || docInfo.isComplete() && docInfo.status() == DocumentStatus.ACTIVE_V2 && digest.loadCounter() == 10

            digest.saveRefreshFlag(false)

            util.observe()
        }
    }
}
