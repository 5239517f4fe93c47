/*
 * Koin definition that looks up the InstanceHolder in the calling scope, unqualified and without
 * parameters. It hands that holder to a new DialogResultMapper.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule36: 
    Function2<Scope, ParametersHolder, DialogResultMapper> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): DialogResultMapper {
        val instanceHolder: InstanceHolder = scope.get(ClassHolderFactory.create(InstanceHolder::class.java), null, null)
        return DialogResultMapper(instanceHolder)
    }
    
}
