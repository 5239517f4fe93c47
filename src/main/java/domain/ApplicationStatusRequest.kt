package domain

/** Asks for the status of a loan application, for [contentType]. */
data class ApplicationStatusRequest(val contentType: String)
