/*
 * Lets Retrofit serve an endpoint declared as Flow<DataModel<T>> through a FlowCallAdapter,
 * passing along the optional errorParser. Any return type whose write result is not Flow gets
 * null, so Retrofit can try another factory. A malformed Flow or DataModel type throws instead.
 */
package o

import core.DataModel
import app.FlowCallAdapter
import com.telreno.network.error.ErrorException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import retrofit2.Retrofit

class FlowCallAdapterFactory @JvmOverloads constructor(
    private val errorParser: ((ResponseBody) -> ErrorException)? = null
) : invokelambda4lambda2.ActivityViewModelLazyKt() {

    override fun RemoteActionCompatParcelizer(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): invokelambda4lambda2<*, *>? {
        if (write(type) != Flow::class.java) {
            return null
        } else if (type !is ParameterizedType) {
            // A Flow with no type arguments is rejected here rather than passed on to another
            // factory.
            throw IllegalStateException("Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>")
        }
        val resourceType = read(type)
        if (write(resourceType) != DataModel::class.java) {
            throw IllegalArgumentException("type must be a DataModel")
        } else if (resourceType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        // The type read from the DataModel goes to the adapter, and the non-null assertion throws
        // if read returns null.
        val tag = read(resourceType)!!
        @Suppress("UNCHECKED_CAST")
        return FlowCallAdapter<Any>(tag, errorParser) as invokelambda4lambda2<*, *>
    }

    companion object
}
