package app

/** One queued EVAM request, as EvamLogDatabaseHelper stores and reads it back. */
class RequestDto {
    var parameters: String? = null
    var url: String? = null
    var requestId: String = ""
    var isSync: Int = 0
    var tryCount: Int = 0
    var httpMethod: String? = null
}
