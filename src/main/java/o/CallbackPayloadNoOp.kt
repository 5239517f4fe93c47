package o

import internal.CallbackPayload

/**
 * No-op callback taking a [CallbackPayload].
 */
internal object CallbackPayloadNoOp : (CallbackPayload) -> Unit {
    
    override fun invoke(qualityannotations: CallbackPayload) {
        read(qualityannotations)
    }
    
    /**
     * The body is empty, so any payload passed here is ignored without effect.
     */
    fun read(qualityannotations: CallbackPayload) {
    }
}
