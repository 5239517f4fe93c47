/*
 * Koin definition function that wraps the FutureBase captured at construction in a new
 * ExecutorHolder on each call. The scope and parameters go unread.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class FutureModule1(
    private val future: FutureBase
) :
    Function2<Scope, ParametersHolder, ExecutorHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ExecutorHolder {
        return ExecutorHolder(future)
    }
    
}
