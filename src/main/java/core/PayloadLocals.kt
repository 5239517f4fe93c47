package core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object PayloadLocals {

    /**
     * The default is null, so any reader without an enclosing provider receives null.
     */
    private val localPayloadInstance: ProvidableCompositionLocal<Payload?> =
        compositionLocalOf { null }

    /**
     * Every call returns the same instance, so providers and readers share one composition key.
     */
    @JvmStatic
    fun localPayload(): ProvidableCompositionLocal<Payload?> {
        return localPayloadInstance
    }
}
