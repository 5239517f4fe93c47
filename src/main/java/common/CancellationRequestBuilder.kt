package common

/** Builds the request that cancels a transaction; the cancellation screen receives it from its use case. */
class CancellationRequestBuilder
