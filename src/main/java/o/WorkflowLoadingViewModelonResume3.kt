/*
 * Builds a two-button dialog on top of DialogBuilder, taking its title, message and labels from
 * CaptureValidationBubblePresenter_Factory.Res. The positive button hands the click to
 * StartActivityClick, which starts an activity for a decoded intent action. The negative button
 * finishes the hosting Activity only when enablePositiveButton is true. Both buttons are coloured
 * black, and finishOnExit is passed straight to setCancelable.
 */
package o

import support.DialogBuilder

import shared.DialogButton

import core.AppDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import java.lang.reflect.Method

class WorkflowLoadingViewModelonResume3(
    context: Context,
    private val enablePositiveButton: Boolean,
    finishOnExit: Boolean
) : DialogBuilder(context) {

    init {
        setTitle(CaptureValidationBubblePresenter_Factory.Res.dialogTitle)
        setMessage(CaptureValidationBubblePresenter_Factory.Res.dialogMessage)
        setPositiveButton(CaptureValidationBubblePresenter_Factory.Res.positiveLabel, click = StartActivityClick(context))
        // The cast to Activity runs only inside the flag check, so when the flag is false any
        // Context is accepted here.
        setNegativeButton(CaptureValidationBubblePresenter_Factory.Res.negativeLabel, click = {
            if (enablePositiveButton) (context as Activity).finish()
        })
        setButtonColor(DialogButton.POSITIVE, android.R.color.black)
        setButtonColor(DialogButton.NEGATIVE, android.R.color.black)
        // finishOnExit only controls cancellability; nothing here finishes the Activity on
        // dismissal.
        setCancelable(finishOnExit)
    }
}

/** Starts an activity for a decoded intent action when the dialog button is clicked. */
private class StartActivityClick(private val context: Context) : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        // The click counters live in the companion and are reduced modulo 128. For example, with
        // clickCounter at 0 the step is 107, so clickStep becomes 107 and the odd branch runs
        // openAction.
        val step = clickCounter + 107
        clickStep = step % 128
        if (step % 2 != 0) {
            openAction(dialog)
        } else {
            openAction(dialog)
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Starts an activity whose intent action is the decoded string, then advances clickCounter
     * from clickStep, wrapping at 128. The dialog argument is not used.
     */
    fun openAction(dialog: AppDialog) {
        context.startActivity(Intent(decode(charArrayOf(), 1).intern()))
        val step = clickStep + 1
        clickCounter = step % 128
    }

    private companion object {
        var decodeCounter = 0
        var decodeStep = 1
        var clickCounter = 0
        var clickStep = 1
        var key = -7093903500951449431L

        // Decodes an obfuscated string using helpers resolved through reflection.
        fun decode(chars: CharArray, count: Int): String {
            // The loop starts at index 4 because the first four buffer chars serve as a repeating
            // key. Each later char is XORed with the key char at index % 4 and passed with its
            // offset and the seed to a reflected transform. A reflected advance call then moves
            // the state forward.
            val state = MRTDData()
            // The unsigned literal is converted back with toLong so that it can be XORed with the
            // signed key.
            val buffer = MRTDData.unpack(key xor 0xc2633718d77256e4UL.toLong(), chars, count)
            state.index = 4
            while (state.index < buffer.size) {
                decodeStep = (decodeCounter + 15) % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = key
                try {
                    // Resolved Method objects are cached in ReflectionRegistry.methods under fixed
                    // ids, so the getMethod lookup runs only when the cache has no entry.
                    var transform = ReflectionRegistry.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(-1783642377, transform)
                    }
                    buffer[position] = (transform as Method).invoke(null, mixed, offset, seed) as Char
                    var advance = ReflectionRegistry.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                    // cause surfaces the underlying exception to the caller.
                    throw e.cause ?: e
                }
                decodeStep = (decodeCounter + 105) % 128
            }
            // The four leading key chars are dropped, so the result holds only the transformed
            // chars.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
