/*
 * Converts a clearText into a buildUrl by copying its fields, finding its type by enum name, and
 * fetching one more string through a static call on clearText. Companion fields act as mutable
 * state shared by every call: counters rewritten modulo 128, and char keys read while decoding. No
 * synchronization is shown around them. decodeString builds text by mixing char pairs through a
 * reflectively loaded method, and decodeBytes builds a method name from a byte table by running
 * sums.
 */
package o

import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * Holds only companion members, so callers reach it through the static toBuildUrl.
 */
public class mapToInternalToken {
    public companion object {
        /**
         * Read by decodeBytes, where each entry is added to a running total that yields the next
         * output byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 78
        /**
         * stepA and stepB feed each other in decodeString, each set to the other plus a constant,
         * modulo 128.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        /**
         * viewIndex is rewritten from remoteIndex on entry to and exit from toBuildUrl, while
         * remoteIndex is only read here.
         */
        private var remoteIndex: Int = 0
        private var viewIndex: Int = 1
        /**
         * charKeyA and charKeyC are XORed with a 64-bit constant and cut down to a char before
         * each round, while charKeyB and charKeyD go to the mixing method unchanged.
         */
        private var charKeyA: Char = '\u2fb8'
        private var charKeyB: Char = '\uf550'
        private var charKeyC: Char = '\u757c'
        private var charKeyD: Char = '\u00a1'

        /**
         * Static entry point that maps one clearText to a new buildUrl, running the enum lookup
         * before the dispatcher call.
         */
        @JvmStatic
        public fun toBuildUrl(text: clearText): buildUrl {
            // With remoteIndex 0 the seed is 77, so viewIndex becomes 77.
            val obfuscationSeed: Int = remoteIndex + 77
            viewIndex = obfuscationSeed % 128
            if (obfuscationSeed % 2 == 0) {
            }
            val originHost = text.write()
            val primaryFlag = text.RemoteActionCompatParcelizer()
            val secondaryFlag = text.ActivityViewModelLazyKt()
            // A null name becomes an empty string before the lookup.
            val kVersionName: String = text.IconCompatParcelizer() ?: ""
            // Looks the type up by its name and falls back to UNKNOWN when none matches
            val type: clearText.ActivityViewModelLazyKt = try {
                val candidates: Array<clearText.ActivityViewModelLazyKt> =
                    clearText.ActivityViewModelLazyKt.values()
                var match: clearText.ActivityViewModelLazyKt? = null
                for (candidate in candidates) {
                    if (candidate.name == kVersionName) {
                        match = candidate
                        break
                    }
                }
                // When no constant matches, the message text is decoded and thrown, and the catch
                // below maps it to UNKNOWN.
                if (match == null) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 49, message)
                    throw NoSuchElementException((message[0] as String).intern())
                }
                match
            } catch (e: NoSuchElementException) {
                clearText.ActivityViewModelLazyKt.UNKNOWN
            }
            val vmRef = text.read()
            // Passes text in a one-element array, two int constants and text's identity hash to a
            // static dispatcher, then casts the result to a nullable String.
            val response = clearText.IconCompatParcelizer(
                arrayOf<Any?>(text),
                -1888026615,
                1888026615,
                System.identityHashCode(text)
            ) as String?
            return buildUrl(
                originHost,
                primaryFlag,
                secondaryFlag,
                type,
                vmRef,
                response
            ).also {
                // After the buildUrl is built, viewIndex becomes (remoteIndex + 25) % 128, and an
                // even tailSeed throws NullPointerException in place of the return. With
                // remoteIndex 0, 25 is odd, so the value is returned.
                val tailSeed: Int = remoteIndex + 25
                viewIndex = tailSeed % 128
                if (tailSeed % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        // Decodes an encoded char array two chars at a time, each pair going through 16 rounds
        // of a reflectively resolved mixing function.
        private fun decodeString(
            key: CharArray,
            length: Int,
            outputArray: Array<Any?>
        ) {
            // The buffer's write field is the shared position into both key and result, and it is
            // reset to 0 before the loop.
            val buffer = getDg8()
            val result = CharArray(key.size)
            buffer.write = 0
            val chunk = CharArray(2)
            val seed = stepA + 65
            stepB = seed % 128
            if (seed % 2 == 0) {
            }
            while (buffer.write < key.size) {
                // An odd step takes key[write shr 1] and key[write] and runs 15 rounds, while an
                // even step takes two neighbouring chars and runs 16. With stepA 0, stepB is 65
                // and step is 84, which is even.
                val step = stepB + 19
                stepA = step % 128
                val isDoubleChar = step % 2 != 0
                var delta: Int
                var round: Int
                if (isDoubleChar) {
                    chunk[1] = key[buffer.write]
                    chunk[0] = key[buffer.write shr 1]
                    delta = 58224
                    round = 1
                } else {
                    chunk[0] = key[buffer.write]
                    chunk[1] = key[buffer.write + 1]
                    delta = 58224
                    round = 0
                }
                // Each round feeds the old second char, a mask built from the first char, the
                // first char shifted right by 5, and a key char into the mixing method to get a
                // new second char. It then repeats with the halves swapped.
                while (round < 16) {
                    val originalSecond = chunk[1]
                    val mask = (chunk[0].code + delta) xor
                            ((chunk[0].code shl 4) +
                                    (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = chunk[0].code ushr 5
                    val guard = charKeyD
                    chunk[1] = try {
                        // The Method is looked up once under an int key in a shared map and reused
                        // on later calls.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, originalSecond.code, mask, shifted, guard.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the invoked method's own exception and
                        // not the reflection wrapper.
                        throw e.cause ?: e
                    }
                    val originalFirst = chunk[0]
                    val mix = (chunk[1].code + delta) xor
                            ((chunk[1].code shl 4) +
                                    (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val forward = chunk[1].code ushr 5
                    val guardB = charKeyB
                    chunk[0] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, originalFirst.code, mix, forward, guardB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Starting from 58224, delta falls by 40503 each round and reaches 58224 −
                    // 16·40503 = −589824 after 16 rounds.
                    delta -= 40503
                    round++
                }
                // Writes at write and write + 1, so key needs an even length to stay in bounds.
                result[buffer.write] = chunk[0]
                result[buffer.write + 1] = chunk[1]
                // Advances the buffer position through a reflectively resolved helper
                try {
                    // The loop only ends because this reflected call, given the buffer twice,
                    // moves write forward.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), zero, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, returned through outputArray[0].
            outputArray[0] = String(result, 0, length)
        }

        // Builds a string from a start value and the running sums of the encoded byte table.
        private fun decodeBytes(
            offset: Byte,
            prefixHint: Short,
            lengthHint: Byte,
            output: Array<Any?>
        ) {
            // size is prefixHint·2 + 1, the running value starts at 72 − offset·4, and the table
            // is read from 4 + lengthHint·3. When all three are zero, size is 1, so the loop ends
            // before reading any table entry.
            val size = (prefixHint * 2 + 1)
            var index = 72 - (offset * 4)
            var j = 0
            val result = ByteArray(size)
            var k = 4 + lengthHint * 3
            if (encodedBytes == null) {
                index = size + index
                k++
            }
            while (true) {
                // Only the low 8 bits of the running sum are kept.
                result[j] = index.toByte()
                j++
                if (j == size) {
                    // The hibyte constructor forms each char from one byte with a zero high byte.
                    output[0] = java.lang.String(result, 0).toString()
                    break
                }
                index += encodedBytes[k]
                k++
            }
        }
    }

}
