/*
 * Koin definition that resolves PagoDb from the scope and returns the ListenableImpl that
 * MainModule.provideListenable builds from it. No qualifier or parameters are used.
 */
package core

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule40: 
    Function2<Scope, ParametersHolder, ListenableImpl> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ListenableImpl {
        val pagoDb: PagoDb = scope.get(ClassHolderFactory.create(PagoDb::class.java), null, null)
        return MainModule.provideListenable(pagoDb)
    }
    
}
