/*
 * Defers the inherited onCreate work by 10 000 ms on its own coroutine scope, so onCreate returns
 * true at once.
 */
package com.onfido.android.sdk.capture.utils.mlmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.ScopeFactory

class OnfidoMlModelDownloader : OnfidoMlModelDownloaderInternal() {

    private val coroutineScope: CoroutineScope = ScopeFactory.newScope()

    override fun onCreate(): Boolean {
        // Model download starts only after a fixed delay, off the provider's creation path
        coroutineScope.launch {
            delay(DELAY_BEFORE_DOWNLOADING_MODELS_IN_MS)
            super.onCreate()
        }
        // Returned before the deferred work runs; the result of the later super.onCreate() is
        // discarded.
        return true
    }

    private companion object {
        @Deprecated("will be removed when assets will come as transitive dependencies")
        const val DELAY_BEFORE_DOWNLOADING_MODELS_IN_MS = 10000L
    }
}
