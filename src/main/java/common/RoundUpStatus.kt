package common

/** The round up status that [app.RoundUpDetails] holds; its callers compare it by identity and read none of its members. */
class RoundUpStatus
