// Stand-in for the logger that the identity-capture SDK bundles (the vendor SDK is on no registry and this class is
// not in the tree). Its callers only log errors; this writes them to the Android log.
package com.onfido.android.sdk.capture.internal.util.logging

import android.util.Log

object Timber {
    private const val TAG = "Onfido"

    @JvmStatic
    fun e(throwable: Throwable?, message: String?, vararg args: Any?) {
        val text = if (message != null && args.isNotEmpty()) String.format(message, *args) else message
        Log.e(TAG, text, throwable)
    }
}
