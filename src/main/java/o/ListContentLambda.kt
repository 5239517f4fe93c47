/*
 * Renders a fixed list body in Compose. The Function3 entry point forwards to render, which either
 * skips the whole group or emits a set sequence of title, entry, gap and divider rows between
 * optional trace markers. The companion object holds one shared instance, plus counters that are
 * read and rewritten around each branch. It also holds helpers that build the trace label at run
 * time: decryptString turns packed int pairs into characters, using round keys passed through a
 * reflectively resolved method, and decodeName builds a method name byte by byte. Resolved methods
 * are stored in ReflectionCache under integer keys so that later calls reuse them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 given to Lambda matches the three Function3 parameters, so this object can be
 * called directly as a composable lambda taking the locked value, the composer and the int flags.
 */
internal class ListContentLambda : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * The counter updates before and after render leave the rendered output unchanged; both
     * conditional blocks are empty.
     */
    override fun invoke(locked: checkAndOverwriteUnusedRecordsLocked, composer: Composer, i: Int) {
        val step = branchSeed + 7
        branchCounter = step % 128
        if (step % 2 != 0) {
        }
        render(locked, composer, i)
        val next = branchSeed + 107
        branchCounter = next % 128
        if (next % 2 != 0) {
        }
    }

    /**
     * The mask 0x51 keeps bits 0, 4 and 6 of i, and the group is skipped only when bit 4 is the
     * only one of those set and the composer reports skipping. For example, i = 16 gives 16 and
     * may skip, while i = 17 gives 17 and always renders.
     */
    fun render(locked: checkAndOverwriteUnusedRecordsLocked, composer: Composer, i: Int) {
        if ((i and 0x51) == 16 && composer.skipping) {
            val step = branchSeed + 25
            branchCounter = step % 128
            if (step % 2 != 0) {
                composer.skipToGroupEnd()
                val unused = 24 / 0
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // The label is built only while tracing is active, so ordinary composition never runs
            // the decryption.
            if (isTraceInProgress()) {
                val packed = intArrayOf()
                val holder = arrayOfNulls<Any>(1)
                decryptString(packed, 143, holder)
                traceEventStart(1734743266, i, -1, (holder[0] as String).intern())
            }
            // Compose identifies groups by call position, so adding, removing or reordering these
            // calls changes which remembered state each row is matched with.
            ListRows.titleRow(composer, 0)
            ListSpacing.gap(composer, 0)
            ListRows.entryRow(composer, 0)
            ListSpacing.divider(0, composer, 0, 1)
            ListRows.titleRow(composer, 0)
            ListSpacing.gap(composer, 0)
            ListRows.entryRow(composer, 0)
            ListSpacing.divider(0, composer, 0, 1)
            ListRows.entryRow(composer, 0)
            ListSpacing.gap(composer, 0)
            ListRows.entryRow(composer, 0)
            ListSpacing.divider(0, composer, 0, 1)
            ListRows.entryRow(composer, 0)
            // The end marker is guarded by the same check as the start marker, so a start is never
            // left unmatched while tracing stays active.
            if (isTraceInProgress()) {
                val step = branchCounter + 57
                branchSeed = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    val unused = 63 / 0
                } else {
                    traceEventEnd()
                }
            }
        }
    }

    companion object {
        /**
         * Stays null until initKeySchedule runs; decryptString dereferences it with !!, so
         * decryption must not run before the companion init block.
         */
        private var keySchedule: IntArray? = null
        private val nameBytes = byteArrayOf()
        private const val nameKey = 31

        // Counters that only steer the opaque branches.
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var branchCounter = 0
        private var branchSeed = 1

        @JvmField
        val instance: ListContentLambda

        /**
         * initKeySchedule runs before instance is created, so keySchedule is already set by the
         * time any instance method can decrypt.
         */
        init {
            initKeySchedule()
            instance = ListContentLambda()
            val step = branchCounter + 89
            branchSeed = step % 128
            if (step % 2 == 0) {
            }
        }

        fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        // Passes a key word through the reflectively resolved key transform.
        private fun transformKey(value: Int): Int {
            // On a cache miss, the owning class is loaded, the method name is decoded, and a
            // static method taking a primitive int is looked up and cached under the same key.
            var method = ReflectionCache.methods[-1907295932]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            // A null receiver makes this a static call, and the boxed result is cast back to Int.
            return (method as Method).invoke(null, value) as Int
        }

        // Decrypts packed character pairs with a 16-round Feistel cipher over the key schedule.
        private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(input.size * 2)
            var keys = keySchedule
            if (keys != null) {
                val transformed = IntArray(keys.size)
                var k = 0
                while (k < keys.size) {
                    val word = keys[k]
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the transform's own exception.
                    transformed[k] = try {
                        transformKey(word)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    k++
                }
                keys = transformed
            }
            // roundKeys takes its size from the transformed schedule, and the copy below fills it
            // from a second transformed pass over keySchedule.
            val roundKeys = IntArray(keys!!.size)
            val source = keySchedule
            val copied: IntArray?
            if (source != null) {
                copied = IntArray(source.size)
                var k = 0
                while (k < source.size) {
                    val step = cipherCounter + 41
                    cipherSeed = step % 128
                    if (step % 2 == 0) {
                        val word = source[k]
                        copied[k] = try {
                            transformKey(word)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        k = k shr 0
                        continue
                    }
                    val word = source[k]
                    copied[k] = try {
                        transformKey(word)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    k++
                }
            } else {
                copied = source
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each block reads input[index] and input[index + 1], so input must hold whole pairs.
            // The state object is also handed to the reflected call at the end of each block.
            while (state.index < input.size) {
                // Each int is split into its high and low 16-bit chars, then rejoined into a
                // 32-bit half. For example, 0x00410042 yields chars 0x0041 and 0x0042, and left =
                // 0x00410042.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.rotateKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val step = cipherSeed + 111
                    cipherCounter = step % 128
                    // Each round XORs the left half with its round key, mixes it through feistel,
                    // combines the result by reflection, and swaps the halves.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    if (step % 2 != 0) {
                        round += 43
                    } else {
                        round++
                    }
                }
                // The swap undoes the exchange made by the last round, and the final XORs use
                // entries 16 and 17, so roundKeys needs at least 18 words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val cipherBlock = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(roundKeys)
                // A block of two input ints yields four chars, written at offsets index*2 through
                // index*2+3 in result.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the output string, so length must not exceed
            // result's size.
            out[0] = String(result, 0, length)
        }

        /**
         * size = first * 2 + 1, so the output always has an odd number of bytes. Each byte after
         * the first is the previous value minus the next entry of nameBytes.
         */
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var pos = -1
            val bytes: ByteArray? = nameBytes
            var value = third * 4 + 103
            val size = first * 2 + 1
            var source = 3 - second * 3
            val decoded = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = source + -last
            }
            while (true) {
                pos++
                source++
                decoded[pos] = value.toByte()
                if (pos == last) {
                    // The constructor with high byte 0 turns each byte into a char whose upper 8
                    // bits are zero, so the bytes act as unsigned Latin-1 codes.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += -bytes!![source]
            }
        }
    }
}
