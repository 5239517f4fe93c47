package o

/** The details that [AnalyticsBinding.fetchDetails] answers with. */
class DetailsPayload
