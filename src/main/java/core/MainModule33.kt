/*
 * Koin definition that resolves a FutureSource and a MessageSource from the same scope, each
 * unqualified and without parameters. It pairs them in a new FutureMessagePair, with the future
 * source first and the message source second.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule33: 
    Function2<Scope, ParametersHolder, FutureMessagePair> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): FutureMessagePair {
        val futureSource: FutureSource = scope.get(ClassHolderFactory.create(FutureSource::class.java), null, null)
        val messageSource: MessageSource = scope.get(ClassHolderFactory.create(MessageSource::class.java), null, null)
        return FutureMessagePair(futureSource, messageSource)
    }
    
}
