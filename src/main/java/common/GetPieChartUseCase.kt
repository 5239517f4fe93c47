package common

import javax.inject.Inject

/** Use case that the generated factory of AllDepositsViewModel injects; the factory calls none of its members. */
class GetPieChartUseCase @Inject constructor()
