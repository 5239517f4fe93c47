package common

/** The request of status. */
class StatusRequest
