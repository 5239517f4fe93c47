/*
 * Pairs a web request, which may be null, with its reported error.
 */
package app

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

internal data class WebError(val request: WebResourceRequest?, val error: WebResourceError)
