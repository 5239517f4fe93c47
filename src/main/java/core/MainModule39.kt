/*
 * Koin definition that resolves CallbackDefault from the scope, unqualified and without
 * parameters. It wraps it in a new ErrorShower.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule39: 
    Function2<Scope, ParametersHolder, ErrorShower> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorShower {
        val callbackDefault: CallbackDefault = scope.get(ClassHolderFactory.create(CallbackDefault::class.java), null, null)
        return ErrorShower(callbackDefault)
    }
    
}
