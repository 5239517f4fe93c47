package domain

/** The request that [SubmitSource] hands to the analytics binding's submit. */
class SubmitRequest
