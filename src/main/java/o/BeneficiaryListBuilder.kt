/*
 * Supplies the item content for a lazy list: an arity-3 lambda that takes an item scope, a
 * composer and changed flags, and composes SelectableRowList with the rows and selected index it
 * was built with. Composition returns early when the flags and the composer allow a skip. A trace
 * section is opened around the row list only while tracing is active, and its name is produced by
 * decodeString at that moment. decodeString walks the encoded chars with a shared state object
 * whose counter drives both the loop and the key index. It calls helper methods that are looked up
 * by reflection and cached in a map keyed by fixed ints, and decodeMethodName supplies the names
 * for two of those lookups.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the rows and the selected index so that each item composition can pass both to
 * SelectableRowList. SelectableListScreen passes the selected index in as balance. Lambda(3) gives
 * the arity that matches the Function3 this class implements.
 */
internal class BeneficiaryListBuilder(
    private val list: List<ClickableRow>,
    private val balance: Int
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * Composes the list body for one item scope. The itemScope argument is never read here; only
     * the captured list and balance reach SelectableRowList.
     */
    fun read(itemScope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // Skips only when both tests hold. For changed = 16, 16 and 0x51 is 16, so a skipping
        // composer jumps to the group end. For changed = 17 the mask gives 17 and the body runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The name is built only while tracing is active, so untraced composition does no
        // decoding. The result is interned before it becomes the section name.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 75957323, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(-450328898, changed, -1, (traceName[0] as String).intern())
        }
        SelectableRowList.read(list, "", false, balance, false, false, 1, composer, 1597880, 32)
        // Ends the section under the same check that started it, so every start is paired with one
        // end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Function3 entry point; it only forwards to read.
     */
    override fun invoke(p1: checkAndOverwriteUnusedRecordsLocked, p2: Composer, p3: Int) {
        read(p1, p2, p3)
    }

    companion object {
        /**
         * The delta table that decodeMethodName walks when it has to read past the first byte.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * read, write and RemoteActionCompatParcelizer are each folded with the same 64-bit mask
         * into every decoded char at the end of a decodeString step.
         */
        private val read = 9091969481185780490L
        private val write = 1657103114
        private val RemoteActionCompatParcelizer = '\uf09c'

        // Decodes an encoded string through reflectively resolved helper methods.
        private fun decodeString(
            seed: CharArray,
            shift: Int,
            encoded: CharArray,
            keyMask: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop counter in IconCompatParcelizer and a value that the key
            // array picks up each step in RemoteActionCompatParcelizer; the reflective helpers
            // read and update it.
            val state = getDg10()
            // Working copies keep the caller's keySeed and seed arrays unchanged while keyChars
            // and seedChars are rewritten below.
            val keyChars = CharArray(keySeed.size)
            val seedChars = CharArray(seed.size)
            System.arraycopy(keySeed, 0, keyChars, 0, keyChars.size)
            System.arraycopy(seed, 0, seedChars, 0, seedChars.size)
            // Two per-call adjustments: keyMask flips the first key char, and shift is added to
            // the third seed char, so seed needs at least three entries.
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            seedChars[2] = seedChars[2] + shift
            val length = encoded.size
            val decoded = CharArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                var first = 0
                var second = 0
                try {
                    // Each helper Method is looked up once and cached under a fixed int key, and
                    // later chars and later calls reuse it.
                    var firstMethod = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (firstMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, 0, name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, firstMethod)
                    }
                    // first and second come from the shared state through the helpers. They are
                    // then used as indexes into seedChars and keyChars, so they must fall inside
                    // those arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                // The key index cycles 0, 1, 2, 3 with the counter, so keyChars needs at least
                // four entries. The char code times 32718 goes to the step helper together with
                // the seed char.
                val keyProduct = keyChars[state.IconCompatParcelizer % 4].code * 32718
                val seedChar = seedChars[first]
                try {
                    var stepMethod = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyChars[second].code * 32718
                val secondSeedChar = seedChars[first]
                val mixedChar: Char
                try {
                    var mixMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        mixMethod = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, mixMethod)
                    }
                    mixedChar = (mixMethod as Method).invoke(null, secondProduct, secondSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Storing the mixed char in seedChars and the state value in keyChars changes the
                // arrays that later iterations read. Because of this, chars must be produced in
                // order and cannot be decoded independently.
                seedChars[second] = mixedChar
                keyChars[second] = state.RemoteActionCompatParcelizer
                // Only the low 16 bits survive the toChar on the next line. The write term is cut
                // to 32 bits and the last term to 16 bits before they are xored in.
                val mixed = (encoded[state.IconCompatParcelizer].code xor keyChars[second].code).toLong() xor
                    (read xor 0x7e2d2a1262c5630aL) xor
                    (write.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (RemoteActionCompatParcelizer.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                decoded[state.IconCompatParcelizer] = mixed.toInt().toChar()
                state.IconCompatParcelizer++
            }
            // The method returns nothing, so the result goes back through out[0].
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the seed values and the stored byte deltas.
        private fun decodeMethodName(seed: Short, lengthSeed: Short, offset: Int, out: Array<Any?>) {
            // start = offset * 3 + 4 and size = lengthSeed * 3 + 1. For decodeMethodName(1, 0, 0,
            // …) this gives start 4, size 1 and last 0, so one byte is written and the loop
            // returns before it reads source.
            val start = offset * 3 + 4
            var value = 121 - seed * 7
            val source: ByteArray? = methodNameBytes
            var written = -1
            val size = lengthSeed * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var readPos: Int
            // With no table, the read position moves one past start and value restarts at start -
            // last.
            if (source == null) {
                readPos = start
                readPos++
                value = start + -last
            } else {
                readPos = start
            }
            // Each pass writes value as a byte. It returns once the last slot is filled; otherwise
            // it subtracts the next delta from value.
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reading here needs source to hold at least last bytes from start.
                val delta = source!![readPos]
                readPos++
                value += -delta
            }
        }
    }
}
