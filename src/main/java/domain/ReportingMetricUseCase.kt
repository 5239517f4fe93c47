package domain

import javax.inject.Inject

/** Reports that a screen was opened. */
class ReportingMetricUseCase @Inject constructor() : BindableUseCase<ScreenRequest, Unit>() {
    override suspend fun execute(params: ScreenRequest?): Unit = MissingDataSource.fail("the reporting metrics API")
}
