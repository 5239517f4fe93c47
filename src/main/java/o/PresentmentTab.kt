package o

/** The savings presentment tab that the savings tab hands on with its effect; its callers read none of its members. */
class PresentmentTab
