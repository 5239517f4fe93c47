/*
 * Koin definition function that builds an InstanceHolder from the FutureBase captured at
 * construction by delegating to WriteHelper.create. It ignores both the scope and the parameters.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class FutureModule4(
    private val future: FutureBase
) :
    Function2<Scope, ParametersHolder, InstanceHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): InstanceHolder {
        return WriteHelper.create(future)
    }
    
}
