/*
 * Draws the transfer screen title as a Compose content lambda, with the runtime's skip check and
 * optional tracing around it. invoke forwards to Content, which may skip the group, opens a trace
 * section whose name is built at runtime by decodeChars, renders the title and then closes the
 * trace. The companion holds the shared INSTANCE and the character table that initChars fills
 * during class initialization. decodeChars maps that table through reflectively resolved helpers
 * cached in ReflectionCache, then rotates, reverses and shifts the result, and decodeString builds
 * the helper method names from running sums over nameTable.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 passed to Lambda matches Function2, so callers holding a Function2<Composer, Int, Unit>
 * reach invoke; one shared instance is exposed as INSTANCE.
 */
internal class HostedWebModuleScreenCreatorTitle : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        Content(composer, i)
    }

    fun Content(composer: Composer, i: Int) {
        // Skips only when the masked changed flags equal 2 and the composer reports skipping; for
        // example i = 2 gives 2, while i = 3 keeps bit 0 and gives 3, so rendering happens.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while tracing is active, so the reflective decoding cost is
        // paid only then.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(false, byteArrayOf(), intArrayOf(), name)
            traceEventStart(-534596382, i, -1, (name[0] as String).intern())
        }
        ScreenTitle.render(ro.fenbeto.pay.R.string.transfer, 0L, 0.0f, null, 0L, composer, 0, 30)
        // Guarded by the same check as traceEventStart, so start and end stay paired for each
        // call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Supplies the byte steps read by decodeString, and its size also sets the code argument
         * used when resolving the two-argument flagged helper.
         */
        private val nameTable = byteArrayOf()

        /**
         * Stays null until initChars runs, and decodeChars skips its per-character mapping pass
         * while it is null.
         */
        private var encodedChars: CharArray? = null

        /**
         * Companion initializers run in textual order, so this block runs after encodedChars is
         * set to null and before INSTANCE is created, and its assignment is not overwritten.
         */
        init {
            initChars()
        }

        @JvmField
        val INSTANCE = HostedWebModuleScreenCreatorTitle()

        @JvmStatic
        internal fun initChars() {
            encodedChars = charArrayOf()
        }

        // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
        private fun decodeChars(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>,
        ) {
            // Carries the loop index, because the flagged loop advances it through a reflective
            // call that receives this object.
            val holder = IndexHolder()
            // The params layout is offset, length, shift and rotation, so callers must pass at
            // least four values.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var source = encodedChars

            // Replaces every character with the result of a one-argument helper before the window
            // is cut out.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    mapped[i] = try {
                        // Looks up the cache key first, so the class load and getMethod happen
                        // only on the first use, and later calls reuse the stored Method.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val code: Byte = 0
                            val nameOffset = code
                            val name = arrayOfNulls<Any>(1)
                            decodeString(code, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so that the helper's own exception
                        // propagates and not the reflection exception.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }

            val chars = CharArray(length)
            // Takes length characters starting at offset, and throws if that window runs past the
            // source.
            System.arraycopy(source, offset, chars, 0, length)

            val decoded: CharArray
            // Each flag byte chooses which two-argument helper combines the current character with
            // the previously decoded one, so every output depends on the one before it.
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (flags[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val code = nameTable.size.toByte()
                                val nameOffset = (code - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(code, nameOffset.toInt(), nameOffset.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val code: Byte = 3
                                val nameOffset = (code - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(code, nameOffset.toInt(), nameOffset.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds the decoded character, not the raw input, into the next step.
                    previous = decoded[holder.index]
                    // Advances holder.index.
                    try {
                        // The loop ends only because this call changes holder.index, since nothing
                        // else in the loop body increments it.
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }

            // Rotates left by rotation, for example length 5 and rotation 2 turn abcde into cdeab,
            // so rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(
                    copy,
                    0,
                    decoded,
                    length - rotation,
                    rotation
                )
                System.arraycopy(
                    copy,
                    rotation,
                    decoded,
                    0,
                    length - rotation
                )
            }

            val result: CharArray
            // Reverses the buffer into a new array, for example cdeab becomes baedc; otherwise
            // result aliases decoded and later edits happen in place.
            if (reverse) {
                result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = decoded[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
            } else {
                result = decoded
            }

            // Subtracts shift (the same value as params[2]) from every character, for example d
            // with shift 3 becomes a.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = result[holder.index] - params[2]
                    holder.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from nameTable into out[0].
        private fun decodeString(code: Byte, offset: Int, count: Int, out: Array<Any?>) {
            // The first byte is 111 minus code, and each later byte adds the next table step, so
            // the output is a running sum with count times 4 plus 1 bytes.
            var value = 111 - code
            // With count 0 the size is 1, so the loop returns after one byte and never reads the
            // table.
            val size = count * 4 + 1
            val table: ByteArray? = nameTable
            var position = 3 - offset * 4
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = position + size
            }
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one character, which keeps the name
                    // length equal to size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Position was incremented just before this read, so the first step comes from
                // index 4 minus offset times 4.
                val step = table!![position]
                index = next
                value += step
            }
        }
    }
}
