package domain

/** The PieChartParams of package shared under the name that these callers import. */
typealias PieChartParams = shared.PieChartParams
