/*
 * Turns statistics parameters into a stream of category models. dataFlow asks the repository for
 * statistics by page id, permissions and requested steps. mapData converts each category of a
 * response, and initialData supplies an empty list before any response arrives.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.enrollment.model.StatisticsCategoryModel

/**
 * @suppress
 */
internal class GetStatisticsCategoriesUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val impl: StatisticsRepository
) : ParamFlowUseCase<StatisticsParams, StatisticsResponse, List<StatisticsCategoryModel>>() {

    override fun dataFlow(command: StatisticsParams): Flow<DataResult<StatisticsResponse>> =
        impl.getStatistics(
            command.pageId(),
            command.permissions(),
            command.requestedSteps()
        )

    override fun initialData(): List<StatisticsCategoryModel> = emptyList()

    override fun mapData(o: StatisticsResponse): List<StatisticsCategoryModel> =
        o.categories().map {
            // The mapper receives the category, the response's capture screens and the remote
            // flows of the current params. The cast throws ClassCastException if currentParams()
            // holds anything other than StatisticsParams.
            StatisticsCategoryMapper.toModel(
                it,
                o.captureScreens(),
                (currentParams() as StatisticsParams).remoteFlows()
            )
        }
}
