/*
 * Implements a four-argument composable lambda as a singleton. invoke casts its arguments and
 * passes the first, third and fourth to write. The second argument is cast to Boolean? but not
 * passed on. write chooses its skip test from the parity of a counter step and, while tracing,
 * labels the trace event with text from decodeString. decodeString mixes seed with a constant,
 * runs MRTDData.transform on the input, then rewrites every char from index 4 onward through a
 * cached reflective method.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object AddOnConfigurationChangedListenerLambda : Lambda<Any?>(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Holds the per-character seed for decodeString; initSeed assigns it the same value again.
     */
    private var seed: Long = 4035279207333387855L
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var flowCounter: Int = 0
    private var state: Int = 1

    init {
        state = 1
        initSeed()
        val step = flowCounter + 89
        state = step % 128
        when (step % 2 == 0) {
            true -> {
                (null as Any?)!!.hashCode()
            }
            false -> {}
        }
    }

    // Decodes `encoded` into out[0], skipping the four leading key characters.
    private fun decodeString(encoded: CharArray, flag: Int, out: Array<Any?>) {
        try {
            val data = MRTDData()
            // The mixed value goes only to MRTDData.transform, while the loop below passes the
            // unmixed seed for every character.
            val mixedSeed = seed xor 0xc2633718d77256e4uL.toLong()
            val chars = MRTDData.transform(mixedSeed, encoded, flag)
            // Starts at 4 because the first four chars act as key characters, reused cyclically
            // through position % 4.
            data.position = 4
            while (true) {
                if (data.position < chars.size) {
                    val step = counterB + 13
                    counterA = step % 128
                    // offset is relative to the first decoded character, so position 4 gives 0.
                    data.offset = data.position - 4
                    val target = data.position
                    // For example, position 5 XORs chars[5] with chars[1], and position 8 XORs
                    // chars[8] with chars[0].
                    val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                    val relative = data.offset.toLong()
                    val currentSeed = seed
                    val decoded = try {
                        var transform = ReflectionCache.methodCache.get(-1783642377)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1783642377, transform)
                        }
                        (transform as Method).invoke(null, mixed, relative, currentSeed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[target] = decoded
                    // The position advances only through this reflective call, so the loop depends
                    // on it to terminate.
                    try {
                        var advance = ReflectionCache.methodCache.get(-551961777)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = counterB + 5
                    counterA = nextStep % 128
                    continue
                } else {
                    // Drops the four key characters. Exactly four chars yield an empty string, and
                    // fewer make the negative length throw.
                    out[0] = String(chars, 4, chars.size - 4)
                    return
                }
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val step = state + 39
        flowCounter = step % 128
        val parity = step % 2
        val impls = p1 as SnapshotContextElementDefaultImpls
        // This value is cast but never used afterwards.
        val enabled = p2 as Boolean?
        write(impls, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val nextStep = state + 121
        val counter = nextStep % 128
        flowCounter = counter
        if (nextStep % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return unit
    }

    fun write(impls: SnapshotContextElementDefaultImpls, composer: Composer, changed: Int) {
        val step = state + 99
        flowCounter = step % 128
        // On the even branch, 0x281 selects bits 0, 7 and 9, and a match needs bit 7 set with bits
        // 0 and 9 clear. For example, changed 128 gives 128, so the group is skipped when the
        // composer allows it.
        val canSkip = if (step % 2 != 0) {
            (changed and 0x2906) == 23692
        } else {
            (changed and 0x281) == 128
        }
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The decode runs only while tracing, so untraced compositions avoid the reflective work.
        if (isTraceInProgress()) {
            val traceStep = state + 7
            flowCounter = traceStep % 128
            val encoded = charArrayOf()
            val name = arrayOfNulls<Any?>(1)
            decodeString(encoded, 1, name)
            traceEventStart(-1113501846, changed, -1, (name[0] as String).intern())
        }
        // No body runs between the two checks, so end follows start directly.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun initSeed() {
        seed = 4035279207333387855L
    }

    private fun rethrow(thrown: Throwable): Nothing = throw thrown
}
