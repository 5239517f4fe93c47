package app

/** An element of ProfitChartData.chartSeries. Nothing in the app reads one of its fields, so it declares none. */
class ChartSeriesEntry
