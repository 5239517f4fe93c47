/*
 * Koin definition that resolves PagoDb from the scope and returns whatever ConstraintsHolder1
 * MainModule.provideConstraints builds from it. No qualifier or parameters are used.
 */
package core

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule38: 
    Function2<Scope, ParametersHolder, ConstraintsHolder1> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): ConstraintsHolder1 {
        val pagoDb: PagoDb = scope.get(ClassHolderFactory.create(PagoDb::class.java), null, null)
        return MainModule.provideConstraints(pagoDb)
    }
    
}
