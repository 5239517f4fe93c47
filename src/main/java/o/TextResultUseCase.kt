/*
 * Fetches a TextResult stream from the repository using params.write(), uses an empty TextResult
 * as its default, and passes each response through unchanged.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

class TextResultUseCase @Injectable constructor(private val body: TextRepository) : MRZData<RequestParams, TextResult>() {
    protected override fun read(params: RequestParams): Flow<Resource<TextResult>> {
        return body.read(params.write())
    }

    protected override fun write(): TextResult {
        return TextResult("")
    }

    protected override fun map(response: TextResult): TextResult {
        return response
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
