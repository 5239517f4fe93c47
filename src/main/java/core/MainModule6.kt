/*
 * Koin definition for an OCR listener typed to BasePagoCar. It resolves a TitleSource from the
 * scope, unqualified and without parameters, and has MainModule.provideTitleListener build the
 * listener.
 */
package core

import app.pago.rca.sdkApi.listeners.PagoOcrListener
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule6: 
    Function2<Scope, ParametersHolder, PagoOcrListener<BasePagoCar>> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): PagoOcrListener<BasePagoCar> {
        // The local is named signatureSource, yet it holds the TitleSource resolved here.
        val signatureSource: TitleSource = scope.get(ClassHolderFactory.create(TitleSource::class.java), null, null)
        return MainModule.provideTitleListener(signatureSource)
    }
    
}
