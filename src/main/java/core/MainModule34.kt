/*
 * Koin definition that creates a fresh TopBarItem with no dependencies. The scope and parameters
 * passed in are unused.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule34: 
    Function2<Scope, ParametersHolder, TopBarItem> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): TopBarItem {
        return TopBarItem()
    }
    
}
