package o

/** The state a screen adjusts to, as the [AnalyticsBinding] loads it for a tag and label; its callers read none of its members. */
interface AdjustState
