package domain

/** A money request that the user sent or got and that is still waiting for an answer. */
class PendingRequest
