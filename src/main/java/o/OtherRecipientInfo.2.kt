package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

object OtherRecipientInfo {
    private var decodeKey: Long = 0L
    /**
     * Must be assigned before decodeString runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    private val nameSeed: Int
    private var decodeCounter = 0
    private var decodeCounterShadow = 0

    // Counters driving the branch checks in the functions below.
    private var flowCounter = 0
    private var flowCounterShadow = 0

    @JvmStatic
    fun fundOperationScreen(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounter + 65
        // Taking the value modulo 128 keeps both counters in the range 0 to 127.
        flowCounterShadow = first % 128
        if (first % 2 == 0) {
            fundOperationScreenContent(model, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            fundOperationScreenContent(model, composer, changed)
        }
        val second = flowCounterShadow + 91
        flowCounter = second % 128
        if (second % 2 != 0) {
            53 / 0
        }
    }

    @JvmStatic
    fun fundOperationView(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounter + 33
        flowCounterShadow = first % 128
        if (first % 2 != 0) {
            fundOperationViewContent(model, composer, changed)
        } else {
            fundOperationViewContent(model, composer, changed)
            (null as Array<Any?>?)!!.size
        }
    }

    @JvmStatic
    fun fundOperationSection(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounterShadow + 15
        flowCounter = first % 128
        fundOperationSectionContent(model, composer, changed)
        val second = flowCounter + 69
        flowCounterShadow = second % 128
    }

    @JvmStatic
    fun fundOperationPanel(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounter + 75
        flowCounterShadow = first % 128
        if (first % 2 == 0) {
            dispatch(arrayOf<Any?>(model, composer, changed), 1181455871, -1181455871, changed)
            (null as Array<Any?>?)!!.size
        } else {
            dispatch(arrayOf<Any?>(model, composer, changed), 1181455871, -1181455871, changed)
        }
        val second = flowCounterShadow + 17
        flowCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Decodes [length] characters of [encodedChars] starting at [offset] and stores the text in out[0].
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The cursor object is handed to a reflective call on every pass, so the index lives in an
        // object that call can change rather than in a local.
        val cursor = IndexHolder()
        val values = LongArray(length)
        cursor.index = 0
        val start = decodeCounter + 41
        decodeCounterShadow = start % 128
        // Nothing in this loop body changes cursor.index except the reflective call at the end, so
        // the loop ends only if that call moves the index forward. A length of 0 skips both loops
        // and yields an empty string with no reflective calls.
        while (cursor.index < length) {
            val step = decodeCounterShadow + 5
            decodeCounter = step % 128
            // Captured before the advancing call so the result lands in the slot for this
            // character even after the cursor moves.
            val position = cursor.index
            // Reads encodedChars[offset] through encodedChars[offset + length - 1]. For example,
            // 102 characters at offset 1124 read indices 1124 to 1225, and the array must be at
            // least 1226 long.
            val encoded = encodedChars[cursor.index + offset]
            val code = try {
                val args = arrayOf<Any?>(encoded.code)
                // Each Method is resolved once per cache key and reused on later passes and later
                // calls.
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first = (nameSeed and 3).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Throws the cause when there is one, so callers see the exception raised inside
                // the invoked method instead of the reflection wrapper.
                throw e.cause ?: e
            }
            val cursorValue = cursor.index.toLong()
            val keyValue = decodeKey
            val mixed = try {
                val args = arrayOf<Any?>(code, cursorValue, keyValue, key.code)
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "q",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass runs only after every value is computed and narrows each Long to a Char,
        // keeping only its low 16 bits.
        val chars = CharArray(values.size)
        // Resets the shared cursor because the first loop left it at length.
        cursor.index = 0
        val next = decodeCounterShadow + 125
        decodeCounter = next % 128
        while (cursor.index < length) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    private fun fundOperationSectionContent(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounter + 63
        flowCounterShadow = first % 128
        val restartComposer = composer.startRestartGroup(-705953842)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(102, '\u7c57', 1124, out)
            // The decoded label is interned before tracing starts, and every traceEventStart here
            // is paired with traceEventEnd after the body.
            traceEventStart(-705953842, changed, -1, (out[0] as String).intern())
            val step = flowCounter + 39
            flowCounterShadow = step % 128
        }
        fundOperationBody(model, restartComposer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup must close the group opened by startRestartGroup on the same composer. A
        // null scope means no restart lambda is registered.
        val scope = restartComposer.endRestartGroup()
        // Recomposition re-enters through the public function with the lowest bit of changed set,
        // passed through ChangedFlags.update.
        scope?.updateScope { updatedComposer: Composer, _: Int ->
            fundOperationSection(model, updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    private fun fundOperationScreenContent(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounterShadow + 125
        flowCounter = first % 128
        val restartComposer: Composer
        val traced: Boolean
        if (first % 2 != 0) {
            restartComposer = composer.startRestartGroup(-1868321383)
            val traceInProgress = isTraceInProgress()
            (null as Any?)!!.hashCode()
            traced = traceInProgress
        } else {
            restartComposer = composer.startRestartGroup(-1868321383)
            traced = isTraceInProgress()
        }
        if (traced) {
            val out = arrayOfNulls<Any>(1)
            decodeString(103, '\u0000', 915, out)
            traceEventStart(-1868321383, changed, -1, (out[0] as String).intern())
        }
        dispatch(arrayOf<Any?>(model, restartComposer, 8), 1181455871, -1181455871, 8)
        if (isTraceInProgress()) {
            val step = flowCounter + 63
            flowCounterShadow = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { updatedComposer: Composer, _: Int ->
            fundOperationScreen(model, updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Expects model, composer and changed in that order. Changed may be any Number and is narrowed
     * to Int.
     */
    private fun fundOperationPanelContent(args: Array<Any?>): Any? {
        val model = args[0] as FundOperationCarrierModel
        val composer = args[1] as Composer
        val changed = (args[2] as Number).toInt()
        val restartComposer = composer.startRestartGroup(-674851337)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(94, '\u0000', 612, out)
            traceEventStart(-674851337, changed, -1, (out[0] as String).intern())
            val step = flowCounter + 21
            flowCounterShadow = step % 128
        }
        fundOperationBody(model, restartComposer, 8)
        if (isTraceInProgress()) {
            val step = flowCounterShadow + 59
            flowCounter = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                39 / 0
            } else {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { updatedComposer: Composer, _: Int ->
            fundOperationPanel(model, updatedComposer, ChangedFlags.update(changed or 1))
        }
        // Always returns null. The result exists only to fit the array-in, value-out calling
        // shape.
        return null
    }
}
