package o

import android.content.Context
import common.ErrorHandler

/**
 * The [ErrorHandler] that the buffer database module gives its timers. The tree's ErrorHandler declares no member and
 * its only one-argument implementation (DisposeOnCancel) disposes an Rx subscription, which no module provides.
 */
class BufferErrorHandler(val context: Context) : ErrorHandler
