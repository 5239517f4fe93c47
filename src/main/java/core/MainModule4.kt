/*
 * Koin definition that resolves an IntroActionHolder, the type MainModule8 constructs, from the
 * scope. It lets MainModule.provideIntroListener turn it into a ResultHolder.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule4: 
    Function2<Scope, ParametersHolder, ResultHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ResultHolder {
        val introActionHolder: IntroActionHolder = scope.get(ClassHolderFactory.create(IntroActionHolder::class.java), null, null)
        return MainModule.provideIntroListener(introActionHolder)
    }
    
}
