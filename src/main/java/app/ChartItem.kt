package app

/** An item of the chart list of app/AmountBreakdown.kt. No caller reads a member of it. */
interface ChartItem
