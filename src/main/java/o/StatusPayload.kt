package o

/** The status that the repository loads. */
class StatusPayload
