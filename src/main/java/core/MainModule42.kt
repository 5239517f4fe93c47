/*
 * Koin definition that resolves PagoDb from the scope and returns the ListenableStub that
 * MainModule.provideStub builds from it. No qualifier or parameters are used.
 */
package core

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule42: 
    Function2<Scope, ParametersHolder, ListenableStub> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ListenableStub {
        val pagoDb: PagoDb = scope.get(ClassHolderFactory.create(PagoDb::class.java), null, null)
        return MainModule.provideStub(pagoDb)
    }
    
}
