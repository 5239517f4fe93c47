/*
 * Koin definition that resolves the Android Context from the calling scope, with no qualifier and
 * no parameters. It wraps that Context in a new ContextHolder.
 */
package core

import android.content.Context
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule32: 
    Function2<Scope, ParametersHolder, ContextHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ContextHolder {
        val context: Context = scope.get(ClassHolderFactory.create(Context::class.java), null, null)
        return ContextHolder(context)
    }
    
}
