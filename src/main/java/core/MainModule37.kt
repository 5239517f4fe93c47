/*
 * Koin definition that resolves PagoDb from the scope and passes it to MainModule.provideBinder,
 * returning the BinderHolder that provider builds. Nothing else is injected.
 */
package core

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule37: 
    Function2<Scope, ParametersHolder, BinderHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): BinderHolder {
        val pagoDb: PagoDb = scope.get(ClassHolderFactory.create(PagoDb::class.java), null, null)
        return MainModule.provideBinder(pagoDb)
    }
    
}
