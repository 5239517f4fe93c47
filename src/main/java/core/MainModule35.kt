/*
 * Koin definition that creates a fresh BackAction with no dependencies. The scope and parameters
 * passed in are unused.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule35: 
    Function2<Scope, ParametersHolder, BackAction> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): BackAction {
        return BackAction()
    }
    
}
