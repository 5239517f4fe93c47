/*
 * Does the same for LiveData return types: it claims LiveData<DataModel<T>> and builds a
 * LiveDataCallAdapter with the optional errorParser, returning null for other types.
 */
package o

import app.LiveDataCallAdapter

import core.DataModel
import androidx.lifecycle.LiveData
import com.telreno.network.error.ErrorException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Retrofit

class LiveDataCallAdapterFactory @JvmOverloads constructor(
    private val errorParser: ((ResponseBody) -> ErrorException)? = null
) : invokelambda4lambda2.ActivityViewModelLazyKt() {

    override fun RemoteActionCompatParcelizer(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): invokelambda4lambda2<*, *>? {
        if (write(type) != LiveData::class.java) {
            return null
        }
        // Unlike the Flow factory, this casts directly, so a LiveData with no type arguments fails
        // with ClassCastException instead of a message.
        val resourceType = read(type as ParameterizedType)
        if (write(resourceType) != DataModel::class.java) {
            throw IllegalArgumentException("type must be a DataModel")
        } else if (resourceType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        // The non-null assertion throws if read yields null for the DataModel.
        val dataType = read(resourceType)!!
        @Suppress("UNCHECKED_CAST")
        return LiveDataCallAdapter<Any>(dataType, errorParser) as invokelambda4lambda2<*, *>
    }
}
