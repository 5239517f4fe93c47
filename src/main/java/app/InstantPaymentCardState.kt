/*
 * Keeps a nullable instant payment model, HCE card and Boolean flag, which can be read and
 * replaced, and compares and hashes instances by all three values. The text form is built from
 * labels made by decodeString. It maps a copy of decodeChars through a reflectively resolved
 * method, gets a key from seed the same way, and fills characters from one of three key arrays
 * chosen by useReverseA and useReverseB. The companion's stateNext and stateCurrent counters are
 * shared by every instance, and most members advance them modulo 128. Resolved reflective methods
 * are stored in ReflectionCache.methodCache under fixed integer keys, so each is looked up once.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Holds an instant payment model, an HCE card and an optional flag.
 *
 * Most members also advance the shared step counters. Their parity keeps the throwing
 * branches guarded by them from being taken.
 */
class InstantPaymentCardState(
        model: InstantPaymentModel?,
        card: MatrixHCECard?,
        flag: Boolean?
) {
    // The fields start out as the constructor arguments and can be changed through the update methods.
    private var model: InstantPaymentModel? = model
    private var card: MatrixHCECard? = card
    private var flag: Boolean? = flag

    /**
     * The marker value is ignored, so the instance starts with all three fields null.
     */
    constructor(marker: Byte) : this(null, null, null)

    /**
     * Delegates with a zero marker, so the no-argument form also starts empty.
     */
    constructor() : this(0.toByte())

    /**
     * Reads the three fields into locals first, so the text reflects one read of each field even
     * if an update method runs meanwhile.
     */
    override fun toString(): String {
        val currentModel = model
        val currentCard = card
        val currentFlag = flag
        val modelLabel = arrayOfNulls<Any>(1)
        // Each label gets a fresh one-element array because decodeString passes its result back
        // through output[0], not as a return value.
        decodeString(null, 127, null, ByteArray(0), modelLabel)
        val builder = StringBuilder((modelLabel[0] as String).intern()).append(currentModel)
        val cardLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, ByteArray(0), cardLabel)
        builder.append((cardLabel[0] as String).intern()).append(currentCard)
        val flagLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, ByteArray(0), flagLabel)
        builder.append((flagLabel[0] as String).intern()).append(currentFlag)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix is the only label given a one-byte key. In the useReverseA branch that yields
        // a single character, read at table index -103 + 127 = 24.
        decodeString(null, 127, null, byteArrayOf(-103), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // This counter update comes after the text is built and does not change the returned
        // value.
        val step = stateCurrent + 69
        stateNext = step % 128
        return text
    }

    /**
     * Replaces the model, then writes stateNext twice from stateCurrent. Only the second value,
     * stateCurrent + 41, is tested for parity.
     */
    fun updateModel(model: InstantPaymentModel?) {
        var step = stateCurrent + 107
        stateNext = step % 128
        this.model = model
        step = stateCurrent + 41
        stateNext = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * The parity test uses the first step, stateCurrent + 7. For example, stateCurrent 1 gives 8,
     * so stateNext becomes 8 before the flag is set.
     */
    fun updateFlag(flag: Boolean?) {
        var step = stateCurrent + 7
        stateNext = step % 128
        this.flag = flag
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        step = stateCurrent + 3
        stateNext = step % 128
    }

    /**
     * Two separate parity tests follow the assignment, on stateCurrent + 73 and stateCurrent + 55.
     * With stateCurrent 1 these are 74 and 56.
     */
    fun updateCard(card: MatrixHCECard?) {
        var step = stateCurrent + 73
        stateNext = step % 128
        this.card = card
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        step = stateCurrent + 55
        stateNext = step % 128
        if (step % 2 != 0) {
            18 / 0
        }
    }

    /**
     * Computes (modelHash * 31 + cardHash) * 31 + flagHash, where a null field counts as 0. For
     * example, a model hash of 2 with null card and flag gives (2 * 31 + 0) * 31 = 1922. Only the
     * null-field branches and a present flag write stateCurrent from stateNext.
     */
    override fun hashCode(): Int {
        val currentModel = model
        val modelHash = if (currentModel != null) {
            currentModel.hashCode()
        } else {
            val step = stateNext + 17
            stateCurrent = step % 128
            0
        }
        val currentCard = card
        val cardHash = if (currentCard == null) {
            val step = stateNext + 51
            stateCurrent = step % 128
            0
        } else {
            currentCard.hashCode()
        }
        // A null flag returns early, which equals adding 0, and skips the counter update below.
        val currentFlag = flag ?: return (modelHash * 31 + cardHash) * 31
        val step = stateNext + 51
        stateCurrent = step % 128
        return (modelHash * 31 + cardHash) * 31 + currentFlag.hashCode()
    }

    /**
     * The second update chains from the stateNext the first one wrote. For example, stateCurrent 1
     * gives stateNext 66, and then stateCurrent (66 + 85) % 128 = 23.
     */
    fun modelOrNull(): InstantPaymentModel? {
        var step = stateCurrent + 65
        stateNext = step % 128
        val current = model
        step = stateNext + 85
        stateCurrent = step % 128
        return current
    }

    /**
     * Routes through the companion's dispatchFlag with this instance as the only argument, and the
     * Boolean? cast fits the value readFlag returns. The two constant arguments are negations of
     * each other, and the third is the identity hash.
     */
    fun flagOrNull(): Boolean? {
        return dispatchFlag(arrayOf<Any?>(this), -1584078590, 1584078590, System.identityHashCode(this)) as Boolean?
    }

    /**
     * Unlike the other getters, this one starts from stateNext and writes stateCurrent first.
     */
    fun cardOrNull(): MatrixHCECard? {
        var step = stateNext + 125
        stateCurrent = step % 128
        val current = card
        step = stateCurrent + 103
        stateNext = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return current
    }

    /**
     * After the identity and type checks, compares model, card and flag in that order and returns
     * false at the first mismatch. Each comparison uses the values' own equals.
     */
    override fun equals(other: Any?): Boolean {
        val step = stateNext + 89
        stateCurrent = step % 128
        if (step % 2 == 0) {
            31 / 0
        }
        if (this === other) {
            return true
        }
        if (other !is InstantPaymentCardState) {
            return false
        }
        if (model != other.model) {
            val next = stateNext + 65
            stateCurrent = next % 128
            return false
        }
        if (card != other.card) {
            val next = stateNext + 7
            stateCurrent = next % 128
            return false
        }
        if (flag != other.flag) {
            return false
        }
        val next = stateNext + 77
        stateCurrent = next % 128
        return true
    }

    /**
     * Shared by all instances: decoding inputs, the branch flags of decodeString, and two pairs of
     * step counters.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeKey: Int = 109
        /**
         * indexA and indexB are advanced only inside the byte-key branch of decodeString.
         */
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * stateNext and stateCurrent start at 0 and 1, and each member writes one from the other.
         */
        private var stateNext: Int = 0
        private var stateCurrent: Int = 1
        private var decodeChars: CharArray? = CharArray(0)
        /**
         * Passed through a reflected method to get the key that decodeString subtracts or shifts
         * by.
         */
        private var seed: Int = -1975575292
        /**
         * decodeString checks useReverseA first, then useReverseB, and uses the int keys only when
         * both are false.
         */
        private var useReverseB: Boolean = true
        private var useReverseA: Boolean = true

        /** Entry point for reading the flag; the mixed value is computed but does not pick the target. */
        @JvmStatic
        fun dispatchFlag(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val mixed = first * -103 + second * -103 +
                    ((first.inv() or second.inv()).inv() or (second.inv() or third).inv()) * 104 +
                    (third.inv() or first or second).inv() * -104 + (first or third) * 104
            return readFlag(args)
        }

        /**
         * Expects args[0] to be the owning instance and casts it without a check, so any other
         * value fails the cast.
         */
        private fun readFlag(args: Array<Any?>): Any? {
            val owner = args[0] as InstantPaymentCardState
            var step = stateCurrent + 69
            stateNext = step % 128
            val flag = owner.flag
            step = stateNext + 107
            stateCurrent = step % 128
            return flag
        }

        /** Builds a short name from the decode table, starting at the given base value. */
        private fun decodeChunk(start: Short, count: Byte, base: Int, output: Array<Any?>) {
            // With the count of 0 that every caller passes, length is 1 - 0 * 4 = 1. One byte, 101
            // - base, is written, and the method returns before table is indexed. That matters
            // here because decodeTable is empty.
            var index = start + 4
            var value = 101 - base
            val length = 1 - count * 4
            val table = decodeTable
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = index + -length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                position = next
                value += -delta
            }
        }

        /** Advances the cursor through a reflectively resolved method. */
        private fun recordStep(cursor: DecodeCursor) {
            // decodeString's byte and char loops do not advance cursor.position themselves, so
            // their progress comes only from this call.
            try {
                // Looks up a method with two Object parameters on a resolved class, caches it, and
                // invokes it statically with the cursor as both arguments.
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val start: Byte = -1
                    val tableSize = decodeTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start.toShort(), (start + 1).toByte(), tableSize.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Rethrows the cause, so a failure inside the invoked method surfaces as its own
                // exception and not as the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /** Decodes a string from one of the key arrays and stores it in output[0]. */
        private fun decodeString(intKeys: IntArray?, offset: Int, charKeys: CharArray?,
                                 byteKeys: ByteArray, output: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val source = decodeChars
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                // Builds a mapped copy instead of changing decodeChars in place. Each character
                // code goes through a cached single-int reflective method.
                table = CharArray(source.size)
                for (index in source.indices) {
                    val mapped = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val start: Byte = -1
                            val next = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(start.toShort(), next, next.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            }
            // Resolved and cached the same way as the character mapping, under its own cache key.
            val key = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = -1
                    val next = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start.toShort(), next, next + 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useReverseA) {
                cursor.length = byteKeys.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                // indexB seeds indexA, and the loop's parity test then uses indexA + 59. For
                // example, indexB 1 gives indexA 90 and step 149, which is odd, so the character
                // comes from byteKeys read from the end.
                var step = indexB + 89
                indexA = step % 128
                while (cursor.position < cursor.length) {
                    step = indexA + 59
                    indexB = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.position] =
                                (table!![byteKeys[cursor.length shr cursor.position] + offset].code ushr key).toChar()
                    } else {
                        // The key byte plus offset picks the table character, and the key is
                        // subtracted from its code. A key byte of -103 with offset 127 selects
                        // table[24].
                        decoded[cursor.position] =
                                (table!![byteKeys[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    }
                    recordStep(cursor)
                }
                val text = String(decoded)
                step = indexA + 17
                indexB = step % 128
                if (step % 2 == 0) {
                    93 / 0
                }
                output[0] = text
                return
            }
            // Needs charKeys to be non-null here, since the !! fails on null. The table index is
            // the key's char code minus offset.
            if (useReverseB) {
                cursor.length = charKeys!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                            (table!![charKeys[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    recordStep(cursor)
                }
                output[0] = String(decoded)
                return
            }
            // Unlike the other two branches, this loop advances cursor.position itself and does
            // not call recordStep.
            cursor.length = intKeys!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                        (table!![intKeys[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            output[0] = String(decoded)
        }
    }
}
