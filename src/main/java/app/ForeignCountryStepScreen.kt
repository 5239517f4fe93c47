/*
 * Onboarding step for the single FOREIGN_COUNTRY state. Content gets the Hilt view model and
 * passes it to ForeignCountryContent, together with a ForeignCountryNavigationHandler bound to
 * this screen. host() gives that handler the injected StepHost. Each accessor sets cursorA from
 * cursorB and may throw depending on parity. The companion also holds decryptString, a block
 * decoder whose round keys come from keyTable mapped through a reflectively resolved method.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryStepViewModel

class ForeignCountryStepScreen(
    private val stepHost: StepHost
) : ComposeStep() {
    /**
     * Built once per instance, so states returns the same list each time.
     */
    private val stepStates: List<OnboardingStepState> = listOf(OnboardingStepState.FOREIGN_COUNTRY)

    /**
     * cursorB is only read in this class and stays 1, so step is 54 (even): the list is returned
     * and cursorA becomes 54.
     */
    override val states: List<OnboardingStepState>
        get() {
            val step = cursorB + 53
            cursorA = step % 128
            val list = stepStates
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return list
        }

    @Composable
    override fun Content() {
        // With cursorB at 1, step is 66, so the exception branch is not taken.
        val step = cursorB + 65
        cursorA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val content: StepContent<ForeignCountryState, ForeignCountryContract.Event, ForeignCountryContract.Effect, ForeignCountryContract.Effect.Navigation> =
            ForeignCountryContent()
        // hiltViewModel must be called during composition, and each composition of Content creates
        // a new handler bound to this screen.
        val viewModel = hiltViewModel<OnboardingForeignCountryStepViewModel>()
        content.Content(viewModel, ForeignCountryNavigationHandler(this))
    }

    fun host(): StepHost {
        // The two sums are 6 and 96, both even, so host is returned and cursorA ends at 96.
        val step = cursorB + 5
        cursorA = step % 128
        val host = stepHost
        val next = cursorB + 95
        cursorA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return host
    }

    companion object {
        private const val KEY_SEED = 191

        private val encodedBytes: ByteArray? = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()

        private var readIndex = 0
        private var writeIndex = 1
        private var cursorA = 0
        private var cursorB = 1

        /**
         * Reads keyData two ints at a time as one block. Each block runs 16 rounds that XOR a
         * round key and mix through BlockCipherState.round and a reflected call, then does a final
         * swap and XORs keys 16 and 17. Four chars come out per block, and the first count chars
         * become the string.
         */
        private fun decryptString(keyData: IntArray, count: Int, out: Array<Any?>) {
            val dg = BlockCipherState()
            val cs = CharArray(4)
            val result = CharArray(keyData.size * 2)
            var keys = keyTable
            if (keys != null) {
                val step = readIndex + 61
                writeIndex = step % 128
                val mapped = IntArray(keys.size)
                for (i in keys.indices) {
                    mapped[i] = invokeKeyMethod(keys[i])
                }
                keys = mapped
            }
            // The first mapped array only sets the size; roundKeys needs at least 18 entries
            // because indices 16 and 17 are read.
            val roundKeys = IntArray(keys!!.size)
            var source = keyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = invokeKeyMethod(source[i])
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            dg.index = 0
            // Each block reads keyData[index] and [index + 1], so keyData needs an even length or
            // the last read goes out of bounds.
            while (dg.index < keyData.size) {
                cs[0] = (keyData[dg.index] shr 16).toChar()
                cs[1] = keyData[dg.index].toChar()
                cs[2] = (keyData[dg.index + 1] shr 16).toChar()
                cs[3] = keyData[dg.index + 1].toChar()
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code
                BlockCipherState.flipKeys(roundKeys)
                for (i in 0 until 16) {
                    dg.left = dg.left xor roundKeys[i]
                    val mixed = BlockCipherState.round(dg.left)
                    val next = try {
                        var method: Any? = HiddenClasses.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (HiddenClasses.load('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            HiddenClasses.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = next
                }
                // Undoes the swap left by the last round before the two whitening XORs.
                val tmp = dg.left
                dg.left = dg.right
                dg.right = tmp
                dg.right = dg.right xor roundKeys[16]
                dg.left = dg.left xor roundKeys[17]
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()
                BlockCipherState.flipKeys(roundKeys)
                // dg.index counts ints and each int yields two chars, so index*2 is the matching
                // char position for the block's four chars.
                result[dg.index * 2] = cs[0]
                result[dg.index * 2 + 1] = cs[1]
                result[dg.index * 2 + 2] = cs[2]
                result[dg.index * 2 + 3] = cs[3]
                // advances dg.index to the next block
                try {
                    var method: Any? = HiddenClasses.methodCache.get(1839068945)
                    if (method == null) {
                        method = (HiddenClasses.load('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars after count are dropped, so count must not exceed keyData.size * 2.
            val text = String(result, 0, count)
            val step = readIndex + 65
            writeIndex = step % 128
            out[0] = text
        }

        /**
         * Works like the handler's decodeName, but the offset step is 2 and the size is 1 -
         * length*4, so it grows as length falls: length -1 gives 5 bytes.
         */
        private fun decodeName(seed: Byte, length: Short, offset: Int, out: Array<Any?>) {
            var index = 3 - offset * 2
            val size = 1 - length * 4
            val table = encodedBytes
            var position = -1
            var value = 103 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + index
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
            }
        }

        /**
         * Maps one key entry through a static one-Int method; the method name is decoded with
         * all-zero arguments on the first call, and the Method is cached after that.
         */
        private fun invokeKeyMethod(key: Int): Int {
            return try {
                var method: Any? = HiddenClasses.methodCache.get(-1907295932)
                if (method == null) {
                    val cls = HiddenClasses.load('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toShort(), seed.toInt(), names)
                    method = cls.getMethod(names[0] as String, Int::class.java)
                    HiddenClasses.methodCache.put(-1907295932, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
