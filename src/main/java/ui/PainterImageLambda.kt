/*
 * Draws an image for a painter content slot. invoke forwards to render, which opens a trace
 * section when tracing is active, calls ImageComposables.image with the ImageSource, and closes
 * the section afterwards. The trace section name is produced at run time by decode, which shifts
 * each char and passes it through a static method looked up reflectively and cached in
 * ReflectionRegistry.methodCache. decode can then rotate and reverse the result. readName builds
 * that method's name from a byte delta table. The counters only steer branches. The character key
 * has to be set by initKey, which init does before any decoding.
 */
package ui

import app.ImageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 5 so it can stand in as a five-argument function value.
 */
internal object PainterImageLambda : Lambda<Unit>(5),
    FiveArgFunction<ContentScope,
        ContentSpec.PainterSpec,
        ImageSource,
        Composer,
        Int,
        Unit
    > {

    private val nameBytes = byteArrayOf()
    private val nameSeed = 69

    // Control-flow counters; they carry no data.
    private var decodeStep = 0
    private var decodeState = 1
    private var evenState = 0
    private var oddState = 1

    // Passed as the second argument of every per-char transform call, so changing it changes every
    // decoded string.
    private var charKey = 0

    // initKey runs first so charKey is set before decode can be reached.
    init {
        initKey()
        val step = oddState + 21
        evenState = step % 128
        if (step % 2 != 0) {
        }
    }

    // Decodes a protected string: each char is shifted and mapped through a reflectively
    // resolved transform, then the result is optionally rotated and reversed.
    private fun decode(
        reverse: Boolean,
        rotation: Int,
        chars: CharArray,
        length: Int,
        shift: Int,
        out: Array<Any?>,
    ) {
        // The loop never increments state.index itself. It advances only through the reflective
        // call made further down on state.
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val step = decodeStep + 15
            decodeState = step % 128
            if (step % 2 == 0) {
            }
            state.current = chars[state.index]
            // Shifts the code unit first, for example 'a' (97) with shift 3 becomes 100. The
            // transform below then replaces this char with its own result.
            result[state.index] = (state.current.code + shift).toChar()
            val position = state.index
            val c = result[position]
            val key = charKey
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // Each method is resolved only once, then served from the shared cache under this
                // integer key.
                var method: Any? = ReflectionRegistry.methodCache.get(2055536084)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    readName(zero.toInt(), zero.toShort(), zero.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache.put(2055536084, method)
                }
                // invoke wraps a failure in InvocationTargetException. The catch unwraps the cause
                // so the method's own exception reaches the caller.
                result[position] = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // The same state object is passed as both arguments. Because this call is what
                // moves state.index forward, removing it would leave the loop running forever.
                var method: Any? = ReflectionRegistry.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = decodeStep + 15
            decodeState = next % 128
            if (next % 2 == 0) {
            }
        }
        // Rotates left by rotation positions. For length 5 and "abcde" with rotation 2, copy[0..1]
        // goes to result[3..4] and copy[2..4] goes to result[0..2], giving "cdeab". A rotation
        // larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // Reversing is applied after rotating, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (true) {
                if (state.index >= length) {
                    val step = decodeStep + 45
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        result = reversed
                    } else {
                        result = reversed
                    }
                    break
                }
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
        // The output array is the only channel back to the caller.
        out[0] = String(result)
    }

    override fun invoke(
        p1: ContentScope,
        p2: ContentSpec.PainterSpec,
        p3: ImageSource,
        p4: Composer,
        p5: Int,
    ) {
        val entry = evenState + 89
        oddState = entry % 128
        if (entry % 2 == 0) {
        }
        // Passes all five arguments to render unchanged.
        render(p1, p2, p3, p4, p5)
        val exit = evenState + 75
        oddState = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    // changed carries the Compose change flags. It is forwarded to traceEventStart and is not
    // otherwise read here.
    fun render(
        scope: ContentScope,
        spec: ContentSpec.PainterSpec,
        source: ImageSource,
        composer: Composer,
        changed: Int,
    ) {
        val entry = oddState + 77
        evenState = entry % 128
        val tracing: Boolean
        if (entry % 2 != 0) {
            val traceInProgress = isTraceInProgress()
            val zeroDivision = 70 / 0
            tracing = traceInProgress
        } else {
            tracing = isTraceInProgress()
        }
        // The name is only decoded while tracing, so untraced compositions skip the reflective
        // work entirely.
        if (tracing) {
            val step = oddState + 9
            evenState = step % 128
            if (step % 2 != 0) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, 1, chars, 2667, 16, out)
                // Interning makes equal trace names decoded on different calls the same String
                // instance.
                traceEventStart(-1219523058, changed, -1, (out[0] as String).intern())
            } else {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(false, 99, chars, 133, 105, out)
                traceEventStart(-1219523058, changed, -1, (out[0] as String).intern())
            }
        }
        // The explicit null and 0.0f arguments, together with the two trailing integers, are
        // passed exactly as given to ImageComposables.image.
        ImageComposables.image(
            source,
            null,
            null,
            null,
            ImageScale.Companion.contentScale(),
            0.0f,
            null,
            composer,
            24632,
            108,
        )
        // This re-checks tracing instead of reusing the earlier flag, so the section is ended only
        // if tracing is still active.
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = evenState + 125
            oddState = step % 128
            if (step % 2 == 0) {
            }
        }
    }

    @JvmStatic
    fun initKey() {
        charKey = 661538606
    }

    // Writes a first byte from value, then adds one delta from nameBytes per further byte, reading
    // deltas from position onward. The total length is count * 3 + 1, and the bytes are read as
    // ISO-8859-1.
    private fun readName(offset: Int, count: Short, base: Int, out: Array<Any?>) {
        var position = 4 - offset * 3
        val size = count * 3 + 1
        var value = 122 - base * 3
        val bytes = nameBytes
        val result = ByteArray(size)
        var index: Int
        if (bytes == null) {
            value += size
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            // The byte is stored before the length check, so a size of 1 yields a single byte and
            // never reads nameBytes.
            result[index] = value.toByte()
            if (next == size) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += bytes[position]
            position++
            index = next
        }
    }
}
