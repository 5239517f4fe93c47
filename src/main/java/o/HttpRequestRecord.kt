/*
 * Mutable record of one HTTP request; defaults: POST, empty body, zero counts.
 */
package o

class HttpRequestRecord {
    var url: String? = null
    var path: String? = null
    var statusCode: Int? = 0
    var retryCount: Int? = 0
    var body: String = ""
    var method: String = "POST"
}
