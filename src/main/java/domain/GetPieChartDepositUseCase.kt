package domain

/** The pie chart use case under the name that the deposits view models import. */
typealias GetPieChartDepositUseCase = common.GetPieChartUseCase
