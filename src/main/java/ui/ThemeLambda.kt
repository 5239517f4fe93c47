/*
 * Supplies a three-argument composable lambda taking a Boolean, the composer and changed flags,
 * kept as one shared instance. invoke passes only the composer and flags to invokeContent.
 * invokeContent skips its group when the flags and composer allow, and otherwise opens and closes
 * a trace section labelled by decodeString. decodeString depends on decodeKey, which initKeys sets
 * during companion init before the instance is created.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ThemeLambda internal constructor() : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    fun invokeContent(composer: Composer, i: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6. Only a masked value of 16 (for example i = 48,
        // since 48 and 0x51 = 16) with a skipping composer skips to the group end.
        if ((i and 0x51) == 16) {
            val i1 = primaryCounter + 25
            secondaryCounter = i1 % 128
            if (composer.skipping) {
                val i2 = secondaryCounter + 23
                primaryCounter = i2 % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The label is decoded from an empty char array at offset 0, then interned and used as
            // the section name under key -764378202.
            decodeString(chars, 0, out)
            traceEventStart(-764378202, i, -1, (out[0] as String).intern())
            val i1 = secondaryCounter + 63
            primaryCounter = i1 % 128
        }
        if (isTraceInProgress()) {
            val i1 = secondaryCounter + 107
            primaryCounter = i1 % 128
            traceEventEnd()
        }
    }

    /**
     * The Boolean p1 is never read, and only the composer and flags reach invokeContent.
     */
    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        val i1 = primaryCounter + 65
        secondaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            invokeContent(p2, p3)
            88 / 0
        } else {
            invokeContent(p2, p3)
        }
        val i2 = secondaryCounter + 19
        primaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * Set by initKeys. It is XORed with a fixed constant before decodeChars uses it, and
         * passed unchanged to the per-character helper.
         */
        private var decodeKey: Long = 0
        private var decodeCounter = 0
        private var decodeStep = 1
        private var primaryCounter: Int
        private var secondaryCounter: Int

        @JvmField
        val instance: ThemeLambda

        init {
            primaryCounter = 0
            secondaryCounter = 1
            initKeys()
            instance = ThemeLambda()
            val i = secondaryCounter + 105
            primaryCounter = i % 128
            if (i % 2 != 0) {
                53 / 0
            }
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decodeString(chars: CharArray, i: Int, out: Array<Any?>) {
            val data = MRTDData()
            // After decodeChars, the first four characters act as a key block. Each later
            // character at index n is XORed with the one at n % 4, and that value goes with n - 4
            // and decodeKey to a cached three-Long helper whose Char result replaces the
            // character.
            val decoded = MRTDData.decodeChars(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, i)
            data.index = 4
            while (data.index < decoded.size) {
                data.offset = data.index - 4
                val position = data.index
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = decodeKey
                val value = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value
                // This helper receives the MRTDData object twice. Nothing else in the loop body
                // changes data.index, so the loop only advances through this call.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = decodeStep + 101
                decodeCounter = i4 % 128
            }
            // The four-character prefix is dropped, so an array of exactly four characters yields
            // an empty string.
            val result = String(decoded, 4, decoded.size - 4)
            val i2 = decodeCounter + 101
            decodeStep = i2 % 128
            out[0] = result
        }

        @JvmStatic
        internal fun initKeys() {
            // Must run before decodeString, and the companion init calls it before creating the
            // instance.
            decodeKey = 2402203718868594030L
        }
    }
}
