/*
 * Koin definition that resolves PagoDb from the scope and returns the ListenableDefault that
 * MainModule.provideDefault builds from it. No qualifier or parameters are used.
 */
package core

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule45: 
    Function2<Scope, ParametersHolder, ListenableDefault> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ListenableDefault {
        val pagoDb: PagoDb = scope.get(ClassHolderFactory.create(PagoDb::class.java), null, null)
        return MainModule.provideDefault(pagoDb)
    }
    
}
