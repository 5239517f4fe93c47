package o

/** The request that [FetchDetailsCall] hands to [AnalyticsBinding.fetchDetails] to fetch the details. */
class Request
