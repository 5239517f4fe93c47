package com.onfido.android.sdk.capture.validation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The bubble that tells the user what is wrong with the document in the frame. A soft-locked bubble keeps its
 * message until it is hidden.
 */
class OnfidoCaptureValidationBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    enum class State { HIDDEN, VISIBLE, SOFT_LOCK }

    var state: State = State.HIDDEN
        set(value) {
            field = value
            visibility = if (value == State.HIDDEN) View.GONE else View.VISIBLE
        }

    /** How long the user needs to read the message shown now. */
    fun readingTimeMilliseconds(): Long =
        maxOf(MIN_READING_TIME_MS, text.length * READING_TIME_PER_CHARACTER_MS)

    private companion object {
        const val MIN_READING_TIME_MS = 1500L
        const val READING_TIME_PER_CHARACTER_MS = 60L
    }
}
