/*
 * Builds a TextView that supports link taps, and provides a coroutine body that runs tap detection
 * inside a pointer scope. For TapGesturesLambda, create makes a fresh copy bound to the scope, and
 * invokeWith starts it. On first entry invokeSuspend sets label to 1 and hands a TapCallback built
 * from the captured holder, target and permission to TapGestureDetector.detectTaps; on resumption
 * it rethrows any failure and finishes with Unit. TextViewFactory configures a TextView from its
 * constructor values and installs touch and click listeners. On release events handleTouch lets
 * the movement method handle link spans, and otherwise performs an ordinary click.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class ClickableLinkText {
    /**
     * Suspending lambda whose arity is 2 (receiver plus continuation). The three captured values
     * are never changed; create passes them unchanged into every copy it makes.
     */
    internal class TapGesturesLambda(
        private val `holder`: ValueHolder<LayoutResult>,
        private val `target`: TapTarget,
        private val `permission`: Permission,
        `continuation`: Continuation<in TapGesturesLambda>?,
    ) : CoroutineLambda(2, `continuation`), Function2<PointerScope, Continuation<Unit>, Any?> {
        /**
         * Resume point: 0 means not yet started and 1 means suspended inside detectTaps. Any other
         * value ends in an IllegalStateException.
         */
        internal var label: Int = 0

        /**
         * The PointerScope receiver, stored by create and read once on first entry.
         */
        private var data: Any? = null

        @Suppress("UNCHECKED_CAST")
        override fun invokeSuspend(result: Any?): Any? {
            // Counter bookkeeping; the parity checks guard paths that are never taken.
            val `step`: Int = flowCounter + 125
            flowParity = `step` % 128
            val coroutine_suspended: Any?
            val `state`: Int
            if (`step` % 2 == 0) {
                coroutine_suspended = CoroutineMarkers.suspended()
                `state` = label
                val `absent`: Any? = null
                `absent`!!.hashCode()
            } else {
                coroutine_suspended = CoroutineMarkers.suspended()
                `state` = label
            }
            // A nonzero label means this call is a resumption, not a first run.
            if (`state` != 0) {
                val `resumeStep`: Int = flowParity + 55
                flowCounter = `resumeStep` % 128
                // Resuming from detectTaps: a failed result is rethrown, otherwise tap detection
                // has ended and the lambda completes.
                if (`state` == 1) {
                    // Rethrows a failure handed in on resumption.
                    kotlin.Result<Any?>(result).throwOnFailure()
                    val `doneStep`: Int = flowParity + 109
                    flowCounter = `doneStep` % 128
                    return kotlin.Unit
                }
                // Reached only for a label other than 0 or 1; the exception message is produced by
                // decodeString.
                val `message`: Array<Any?> = arrayOfNulls<Any>(1)
                decodeString(false, 17, charArrayOf(), 47, 286, `message`)
                throw java.lang.IllegalStateException((`message`[0] as String).intern())
            }
            // A failure passed in on first entry is rethrown before any gesture work starts.
            kotlin.Result<Any?>(result).throwOnFailure()
            val `scope`: PointerScope = data as PointerScope
            val `heldState`: ValueHolder<LayoutResult> = holder
            val `tapTarget`: TapTarget = target
            val `tapPermission`: Permission = permission
            // The per-tap handler; it gets the same holder, target and permission this lambda
            // captured.
            val `onTap`: Function1<TapPosition, Unit> =
                TapCallback(`heldState`, `tapTarget`, `tapPermission`) as Function1<TapPosition, Unit>
            val `resumeWith`: Continuation<Any?> = this
            // Set before the call so that, if detectTaps suspends, the later resumption takes the
            // label 1 branch.
            label = 1
            // When detectTaps returns the suspension marker, that marker is passed straight back
            // so the caller suspends too. Any other return means detection finished synchronously
            // and the lambda completes with Unit.
            if (TapGestureDetector.detectTaps(
                    `scope`,
                    null,
                    null,
                    `onTap`,
                    `resumeWith`,
                    7,
                ) === coroutine_suspended
            ) {
                val `suspendStep`: Int = flowParity + 115
                flowCounter = `suspendStep` % 128
                if (`suspendStep` % 2 != 0) {
                    val `absent`: Any? = null
                    `absent`!!.hashCode()
                    return coroutine_suspended
                }
                return coroutine_suspended
            }
            return kotlin.Unit
        }

        /**
         * Entry point used by the Function2 interface; it only forwards to invokeWith.
         */
        override fun invoke(`p1`: PointerScope, `p2`: Continuation<Unit>): Any? {
            val `step`: Int = flowParity + 15
            flowCounter = `step` % 128
            val `outcome`: Any? = invokeWith(`p1`, `p2`)
            val `after`: Int = flowParity + 25
            flowCounter = `after` % 128
            if (`after` % 2 != 0) {
                val `absent`: Any? = null
                `absent`!!.hashCode()
            }
            return `outcome`
        }

        /**
         * Each call gets its own instance from create, so label and data start fresh. That
         * instance is then run with Unit as its initial result.
         */
        fun invokeWith(
            `scope`: PointerScope,
            `continuation`: Continuation<in Unit>,
        ): Any? {
            val `step`: Int = flowCounter + 87
            flowParity = `step` % 128
            val `outcome`: Any? = (create(`scope`, `continuation`) as TapGesturesLambda).invokeSuspend(kotlin.Unit)
            val `after`: Int = flowParity + 99
            flowCounter = `after` % 128
            return `outcome`
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(`value`: Any?, `completion`: Continuation<*>): Continuation<Unit> {
            val `lambda`: TapGesturesLambda = TapGesturesLambda(
                `holder`,
                `target`,
                `permission`,
                `completion` as Continuation<in TapGesturesLambda>,
            )
            `lambda`.`data` = `value`
            val `result`: Continuation<Unit> = `lambda` as Continuation<Unit>
            val `step`: Int = flowParity + 87
            flowCounter = `step` % 128
            if (`step` % 2 != 0) {
                val `absent`: Any? = null
                `absent`!!.hashCode()
            }
            return `result`
        }

        companion object {
            private val nameBytes: ByteArray = byteArrayOf()

            private const val nameSeed: Int = 187

            private var decodeCounter: Int = 0

            private var decodeParity: Int = 1

            /**
             * flowCounter and flowParity are shared by all instances. Each step updates them
             * modulo 128, so both stay in 0 to 127.
             */
            private var flowCounter: Int = 0

            private var flowParity: Int = 1

            /**
             * Passed as the second argument to the reflected per-character method in decodeString.
             */
            private var decodeKey: Int = 661538788

            /**
             * Fills output[0] with a string of length characters. Each source character is shifted
             * by offset, then transformed by a reflected static (int, int) method using decodeKey.
             * The result is rotated left by rotation when rotation is positive, then reversed if
             * reverse is set.
             */
            private fun decodeString(
                `reverse`: Boolean,
                `rotation`: Int,
                `source`: CharArray,
                `length`: Int,
                `offset`: Int,
                `output`: Array<Any?>,
            ) {
                val `state`: DecodeState = DecodeState()
                var `chars`: CharArray = CharArray(`length`)
                `state`.index = 0
                while (`state`.index < `length`) {
                    val `step`: Int = decodeCounter + 35
                    decodeParity = `step` % 128
                    `state`.current = `source`[`state`.index]
                    `chars`[`state`.index] = `state`.current + `offset`
                    val `position`: Int = `state`.index
                    val `current`: Char = `chars`[`position`]
                    val `key`: Int = decodeKey
                    val `transformed`: Char = try {
                        val `args`: Array<Any?> = arrayOfNulls<Any>(2)
                        `args`[1] = `key`
                        `args`[0] = `current`.code
                        // Reflected methods are cached in ReflectionCache.methods under a fixed
                        // int key, so each lookup runs only once.
                        var `method`: Any? = ReflectionCache.methods.get(2055536084)
                        if (`method` == null) {
                            val `owner`: Class<*> = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val `zero`: Byte = 0
                            val `name`: Array<Any?> = arrayOfNulls<Any>(1)
                            // With these arguments the name array has size 1, so decodeMethodName
                            // stores a single byte and returns without reading nameBytes.
                            decodeMethodName(`zero`, `zero`.toInt(), (`zero` - 1).toShort(), `name`)
                            `method` = `owner`.getMethod(
                                `name`[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(2055536084, `method`)
                        }
                        (`method` as Method).invoke(null, *`args`) as Char
                    } catch (`e`: Throwable) {
                        // Reflection wraps thrown exceptions; rethrowing the cause lets the caller
                        // see the original exception.
                        throw `e`.cause ?: `e`
                    }
                    `chars`[`position`] = `transformed`
                    // After each character, a second reflected method receives the DecodeState
                    // twice. The loop only ends once state.index reaches length, so this call is
                    // what moves the index forward.
                    try {
                        val `args`: Array<Any?> = arrayOfNulls<Any>(2)
                        `args`[1] = `state`
                        `args`[0] = `state`
                        var `method`: Any? = ReflectionCache.methods.get(-508744446)
                        if (`method` == null) {
                            `method` = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, `method`)
                        }
                        (`method` as Method).invoke(null, *`args`)
                    } catch (`e`: Throwable) {
                        throw `e`.cause ?: `e`
                    }
                }
                // Left rotation by rotation places. For example, length 5 and rotation 2 turn
                // "abcde" into "cdeab": copy[0..2) goes to the tail and copy[2..5) to the front.
                // Rotation must not exceed length.
                if (`rotation` > 0) {
                    val `step`: Int = decodeParity + 123
                    decodeCounter = `step` % 128
                    `state`.rotation = `rotation`
                    val `copy`: CharArray = CharArray(`length`)
                    System.arraycopy(`chars`, 0, `copy`, 0, `length`)
                    System.arraycopy(`copy`, 0, `chars`, `length` - `state`.rotation, `state`.rotation)
                    System.arraycopy(`copy`, `state`.rotation, `chars`, 0, `length` - `state`.rotation)
                    val `after`: Int = decodeParity + 3
                    decodeCounter = `after` % 128
                }
                // Reversal runs after rotation, so the two steps apply in that fixed order.
                if (`reverse`) {
                    val `reversed`: CharArray = CharArray(`length`)
                    `state`.index = 0
                    // Index advancement again relies on the reflected call inside the loop body.
                    while (`state`.index < `length`) {
                        val `step`: Int = decodeCounter + 79
                        decodeParity = `step` % 128
                        if (`step` % 2 != 0) {
                            `reversed`[`state`.index] = `chars`[`length` - `state`.index - 1]
                        } else {
                            `reversed`[`state`.index] = `chars`[(`length` - `state`.index) shl 0]
                        }
                        try {
                            val `args`: Array<Any?> = arrayOfNulls<Any>(2)
                            `args`[1] = `state`
                            `args`[0] = `state`
                            var `method`: Any? = ReflectionCache.methods.get(-508744446)
                            if (`method` == null) {
                                `method` = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, `method`)
                            }
                            (`method` as Method).invoke(null, *`args`)
                        } catch (`e`: Throwable) {
                            throw `e`.cause ?: `e`
                        }
                    }
                    `chars` = `reversed`
                }
                `output`[0] = String(`chars`)
            }

            /**
             * Builds a byte array of size 1 - 2 * lengthArg. The first byte is seed * 3 + 122, and
             * each later byte subtracts the next nameBytes entry from the running value, with
             * reading starting at start + 4.
             */
            private fun decodeMethodName(
                `seed`: Byte,
                `lengthArg`: Int,
                `start`: Short,
                `output`: Array<Any?>,
            ) {
                var `index`: Int = `start` + 4
                val `size`: Int = 1 - `lengthArg` * 2
                var `value`: Int = `seed` * 3 + 122
                val `source`: ByteArray = nameBytes
                val `bytes`: ByteArray = ByteArray(`size`)
                val `last`: Int = `size` - 1
                var `position`: Int
                if (`source` == null) {
                    `position` = 0
                    `value` += -`index`
                } else {
                    `position` = 0
                }
                while (true) {
                    // The running value is truncated to its low 8 bits when stored.
                    `bytes`[`position`] = `value`.toByte()
                    `index`++
                    if (`position` == `last`) {
                        // The hibyte constructor with 0 maps each byte to the char with that
                        // unsigned value, from 0 to 255.
                        `output`[0] = java.lang.String(`bytes`, 0).toString()
                        return
                    }
                    val `next`: Byte = `source`[`index`]
                    `position`++
                    `value` += -`next`
                }
            }
        }
    }

    /**
     * Function from Context to a newly configured TextView. Text size and line height are packed
     * Long values that TextUnitValues converts; onClick may be null.
     */
    internal class TextViewFactory(
        private val `textSize`: Long,
        private val `singleLine`: Boolean,
        private val `fontId`: Int,
        private val `gravity`: Int,
        private val `lineHeight`: Long,
        private val `onClick`: Function0<Unit>?,
    ) : kotlin.jvm.internal.Lambda<TextView>(1), Function1<Context, TextView> {
        override fun invoke(`p1`: Context): TextView = createTextView(`p1`)

        fun createTextView(
            `context`: Context,
        ): TextView {
            val `view`: TextView = TextView(`context`)
            val `size`: Long = textSize
            val `ellipsize`: Boolean = singleLine
            val `font`: Int = fontId
            val `textGravity`: Int = gravity
            val `height`: Long = lineHeight
            val `clickAction`: Function0<Unit>? = onClick
            // Link spans respond only with a LinkMovementMethod. handleTouch also relies on it
            // being present.
            `view`.setMovementMethod(LinkMovementMethod.getInstance())
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is applied in scaled pixels.
            `view`.setTextSize(2, TextUnitValues.getValue(`size`))
            // Single-line mode caps the view at one line and ends overflowing text with an
            // ellipsis.
            if (`ellipsize`) {
                `view`.setMaxLines(1)
                `view`.setEllipsize(TextUtils.TruncateAt.END)
            }
            `view`.setTypeface(Fonts.getTypeface(`context`, `font`))
            `view`.setGravity(`textGravity`)
            // The unit-taking setLineHeight overload exists only from API 34, so on older devices
            // the configured line height is not applied.
            if (Build.VERSION.SDK_INT >= 34) {
                `view`.setLineHeight(2, TextUnitValues.getValue(`height`))
            }
            `view`.setOnTouchListener(LinkTouchListener(`view`))
            // Every click goes through handleClick with the captured action, including clicks
            // triggered by performClick in handleTouch.
            `view`.setOnClickListener { `clicked` -> handleClick(`clickAction`, `clicked`) }
            return `view`
        }

        companion object {
            /**
             * Static entry point that forwards to handleTouch.
             */
            @JvmStatic
            fun onTouch(`view`: TextView, `event`: MotionEvent): Boolean =
                handleTouch(`view`, `event`)

            private fun handleTouch(
                `view`: TextView,
                `event`: MotionEvent,
            ): Boolean {
                // Action 1 is MotionEvent.ACTION_UP. Down and move events return false so normal
                // touch handling continues.
                if (`event`.getAction() == 1) {
                    val `movementMethod`: MovementMethod? = `view`.getMovementMethod()
                    // The movement method receives a SpannableString copy of the text. If it
                    // reports the event handled, a link was tapped and no click fires.
                    if (`movementMethod` != null &&
                        `movementMethod`.onTouchEvent(`view`, SpannableString(`view`.getText()), `event`)
                    ) {
                        return true
                    } else {
                        // A release that hit no link becomes an ordinary click, and the event is
                        // consumed either way.
                        `view`.performClick()
                        return true
                    }
                }
                return false
            }

            /**
             * A null action does nothing.
             */
            private fun invokeIfNotNull(`action`: Function0<Unit>?) {
                `action`?.invoke()
            }

            /**
             * beginClick and endClick bracket the action on the clicked view. The finally block
             * makes endClick run even if the action throws.
             */
            private fun handleClick(`action`: Function0<Unit>?, `view`: View) {
                ClickTracker.beginClick(`view`)
                try {
                    invokeIfNotNull(`action`)
                } finally {
                    ClickTracker.endClick()
                }
            }
        }
    }
}
