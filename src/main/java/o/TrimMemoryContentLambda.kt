/*
 * Supplies a ListScreen's content as a three-argument Compose lambda. invoke passes to render,
 * which may skip when Compose reports no change. Otherwise render fetches a model from the owner
 * through BiometricTokenEncryptionResponse.dispatch, reads that model's item list through a
 * ValueHolder, and passes the screen, the items, a decoded string and the composer to
 * ListScreen.dispatch. The companion's counters and key fields are shared by every instance.
 * decodeString builds strings one char at a time through reflected methods cached in
 * ReflectCache.methodCache, and decodeName builds those methods' names.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.X25519KeyPairGenerator

internal class TrimMemoryContentLambda(internal val owner: ListScreen) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // The arm depends on the parity of branchCounterA + 125. With the counter at 0 the step is
        // 125, which is odd, so the branch is 90 and render runs alone. An even step takes the
        // else arm.
        val step = branchCounterA + 125
        branchCounterB = step % 128
        val branch = if (step % 2 == 0) 95 else 90
        when (branch) {
            90 -> render(scope, composer, changed)
            else -> {
                render(scope, composer, changed)
                throw NullPointerException()
            }
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val entryStep = branchCounterA + 27
        branchCounterB = entryStep % 128
        // Skipping is considered only when the masked change bits equal 16. For example, changed =
        // 16 reaches the skipping check, while changed = 17 masks to 17 and always renders.
        if ((changed and 0x51) == 16) {
            val skipStep = branchCounterA + 89
            branchCounterB = skipStep % 128
            if (composer.skipping) {
                // skipToGroupEnd keeps the group's previous output. A bare return without it would
                // leave the composer's group structure unbalanced.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // decodeString always writes into info[0]. The String cast relies on that, and intern
            // returns the pooled instance.
            decodeString(charArrayOf(), 139836442, charArrayOf(), '\ud51b', charArrayOf(), info)
            // traceEventStart is paired with the traceEventEnd below, which sits behind its own
            // isTraceInProgress check.
            traceEventStart(-1936948192, changed, -1, (info[0] as String).intern())
        }
        val screen = owner
        // The result must pass both the ScreenModel cast and the X25519KeyPairGenerator cast.
        // Otherwise a ClassCastException ends the render.
        val model = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)
        ) as ScreenModel as X25519KeyPairGenerator
        // The model's ValueHolder must hold a List, or the final cast fails.
        val items = (X25519KeyPairGenerator.write(
            arrayOf<Any?>(model),
            932204301, -932204299, System.identityHashCode(model)
        ) as ValueHolder).value() as List<*>
        val title = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), title)
        // The arguments are passed in the order screen, items, title, composer, 8.
        ListScreen.dispatch(
            arrayOf<Any?>(screen, items, (title[0] as String).intern(), composer, 8),
            1689589334, -1689589334, 8
        )
        if (isTraceInProgress()) {
            val endStep = branchCounterB + 93
            branchCounterA = endStep % 128
            traceEventEnd()
        }
    }

    companion object {
        // Byte table and seed used to rebuild reflected method names.
        private val nameBytes = byteArrayOf()
        private val nameSeed = 67

        // Counters that only drive opaque branch conditions.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var branchCounterA = 0
        private var branchCounterB = 1

        /**
         * These three keys are each XORed with the same 64-bit constant while decoding each char.
         */
        private var keyLong = 2030368399838215693L
        private var keyInt = 1657103114
        private var keyChar = '\u630a'

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            // Working on copies leaves the caller's seed and key arrays unchanged, although the
            // decoder mutates its copies.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The mask alters only the first seed char, and the offset alters only the third key
            // char.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 57
                decodeCounterA = step % 128

                val keyIndex: Int
                val valueIndex: Int
                try {
                    // Each reflected method is looked up once and then stored under a fixed key.
                    // Later chars and later calls reuse the cached Method.
                    var indexMethod = ReflectCache.methodCache[-818761910]
                    if (indexMethod == null) {
                        val target = ReflectCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        // With nameSeed 67, 67 and 5 is 1, so first is 1 and second is 0.
                        val first = (nameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toShort(), name)
                        indexMethod = target.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methodCache.put(-818761910, indexMethod)
                    }
                    // keyIndex and valueIndex are read from the shared state. They pick which key
                    // and seed slots are used for this char.
                    keyIndex = (indexMethod as Method).invoke(null, state) as Int

                    var valueMethod = ReflectCache.methodCache[-1356573093]
                    if (valueMethod == null) {
                        valueMethod = (ReflectCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methodCache.put(-1356573093, valueMethod)
                    }
                    valueIndex = (valueMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in an InvocationTargetException. Rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }

                // Seed slots cycle every four chars, so for example index 5 uses seedCopy[1]. This
                // requires a seed of at least four chars.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar1 = keyCopy[keyIndex]
                try {
                    var mixMethod = ReflectCache.methodCache[1813657188]
                    if (mixMethod == null) {
                        mixMethod = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, keyChar1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val product = seedCopy[valueIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val next: Char = try {
                    var charMethod = ReflectCache.methodCache[-1139470247]
                    if (charMethod == null) {
                        val target = ReflectCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toShort(), name)
                        charMethod = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methodCache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, product, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into the key and seed makes each later char depend on the ones
                // decoded before it.
                keyCopy[valueIndex] = next
                seedCopy[valueIndex] = state.result
                // The data char is XORed with the updated seed char and three key-derived terms.
                // toInt keeps the low 32 bits and toChar keeps the low 16.
                result[state.index] = ((data[state.index].code xor seedCopy[valueIndex].code).toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++

                val nextStep = decodeCounterA + 33
                decodeCounterB = nextStep % 128
            }
            // The output array has one slot. The result is returned through it instead of as a
            // return value.
            out[0] = String(result)
        }

        // Rebuilds a reflected method name from the byte table and stores it in out[0].
        private fun decodeName(start: Short, size: Byte, position: Short, out: Array<Any?>) {
            val table = nameBytes
            // The start and position arguments choose the first byte value and the table offset. A
            // size of s gives 1 - 4s bytes, so size 0 yields one byte without reading the table.
            var value = 121 - start * 7
            var index = position * 3 + 4
            var written = -1
            val length = 1 - size * 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + value
                index++
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                // The loop stops right after the last slot is written. This is why the table is
                // read only between bytes.
                if (written == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value plus a delta from the table.
                value += table[index]
                index++
            }
        }
    }
}
