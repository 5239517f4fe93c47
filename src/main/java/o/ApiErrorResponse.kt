package o

import domain.ApiErrorDetails

/** An error answer of the API: its HTTP code and the error details of its body. */
class ApiErrorResponse(private val code: Int, private val body: ApiErrorDetails?) {
    fun code(): Int = code

    fun body(): ApiErrorDetails? = body
}
