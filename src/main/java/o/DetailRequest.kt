package o

/** The request that the repository sends to fetch one detail. */
class DetailRequest
