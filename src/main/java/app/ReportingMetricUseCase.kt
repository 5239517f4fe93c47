package app

import kotlinx.coroutines.flow.Flow

/** Reports an event to the metrics service. */
class ReportingMetricUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<ReportingMetricParams, Unit>() {
    override fun build(): Flow<Resource<Unit>> = repository.reportMetric(params().type)
}
