package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Response

/** LiveData of responses that carry no content. */
object EmptyResponses {
    /** LiveData that already holds a successful response without a body. */
    fun success(): LiveData<ApiResponse<NoContent>> = MutableLiveData(Response.success<NoContent>(null))
}
