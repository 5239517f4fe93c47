/*
 * Koin definition for an OCR listener typed to BasePagoPerson. It resolves the BackPressedSource
 * from the scope, with no qualifier or parameters, and returns whatever listener
 * MainModule.provideBackListener builds from it.
 */
package core

import app.pago.rca.sdkApi.listeners.PagoOcrListener
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule7: 
    Function2<Scope, ParametersHolder, PagoOcrListener<BasePagoPerson>> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): PagoOcrListener<BasePagoPerson> {
        val backPressedSource: BackPressedSource = scope.get(ClassHolderFactory.create(BackPressedSource::class.java), null, null)
        return MainModule.provideBackListener(backPressedSource)
    }
    
}
