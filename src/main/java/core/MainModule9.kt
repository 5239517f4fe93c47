/*
 * Koin definition that resolves a BlockBackSource, held in a local named onBlockedSource. It
 * returns the NavigateHolder that MainModule.provideBlockBackListener creates from it.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule9: 
    Function2<Scope, ParametersHolder, NavigateHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): NavigateHolder {
        val onBlockedSource: BlockBackSource = scope.get(ClassHolderFactory.create(BlockBackSource::class.java), null, null)
        return MainModule.provideBlockBackListener(onBlockedSource)
    }
    
}
