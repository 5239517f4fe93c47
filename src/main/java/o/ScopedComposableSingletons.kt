/*
 * Holds two composable lambdas, built once when the object loads. Each is wrapped by
 * composableLambdaInstance with a fixed key and tracking turned off.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ScopedComposableSingletons {
    @JvmField
    var emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1311355965,
        false,
        TracedEmptyContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var scopedContent: Function4<ContentScope, Boolean, Composer, Int, Unit> =
        composableLambdaInstance(
            938297445,
            false,
            ScopedContentLambda.INSTANCE
        ) as Function4<ContentScope, Boolean, Composer, Int, Unit>

    /**
     * Both getters return the current field values; the fields are public and writable, so callers
     * see any replacement.
     */
    fun getScopedContent(): Function4<ContentScope, Boolean, Composer, Int, Unit> {
        return scopedContent
    }

    fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }
}
