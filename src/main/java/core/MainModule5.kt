/*
 * Koin definition that creates a fresh NavigationEventHolder with no dependencies. It ignores the
 * scope and the parameters.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule5: 
    Function2<Scope, ParametersHolder, NavigationEventHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationEventHolder {
        return NavigationEventHolder()
    }
    
}
