/*
 * ScanReady holds two nullable references and a flow id, and gives them value-style equality,
 * hashing and a text form. toString interleaves the three fields with four text pieces, each
 * produced by decryptString. decryptString resolves helper methods by reflection through
 * MethodRegistry, caching each Method under a fixed int key, then walks a byte or short table
 * backwards, unmasking entries and adding each one onto the previous character. The companion's
 * seeds, tables and counters are static state shared by every instance and changed on each call.
 */
package o

import shared.MethodRegistry

import java.lang.reflect.Method

/**
 * Equality and hashing cover all three constructor values, so two instances with equal fields
 * compare equal.
 */
class ScanReady(
    private val clientAddressDto: NfcScanPresenter_Factory_Impl?,
    private val clientBranchDto: NotStarted?,
    private val flowUuid: String
) {
    private companion object {
        /**
         * Each use widens the operand to Long, XORs it with this mask and truncates back to Int,
         * Byte or Short.
         */
        private const val XOR_MASK: Long = 0x264559edf55e2f5eL

        /**
         * A non-null value selects the byte-table path in decryptString; null selects shortTable
         * instead.
         */
        private var decodedBytes: ByteArray? = byteArrayOf()
        private var readSeed: Int = -1632792288
        private var writeSeed: Int = -1210936261
        private var iconSeed: Int = -178376916
        private val encodedBytes: ByteArray = byteArrayOf()
        private var shortTable: ShortArray? = null
        /**
         * stateA/stateB are advanced only by decryptString, and cursorA/cursorB only by toString,
         * hashCode and equals; every update takes % 128 of a non-negative sum, so each stays in
         * 0..127.
         */
        private var stateB: Int = 0
        private var stateA: Int = 1
        private var cursorA: Int = 1
        private var cursorB: Int = 0

        /**
         * The primitive int class is needed so getMethod matches parameters declared as int rather
         * than Integer.
         */
        private val intType: Class<*> = Int::class.javaPrimitiveType!!
        private val objectType: Class<*> = Any::class.java

        // Returns the method cached under the key, resolving and caching it on first use.
        private inline fun cachedMethod(
            key: Int,
            ctor: () -> Method
        ): Method {
            val cached = MethodRegistry.methodCache.get(key) as Method?
            if (cached != null) return cached
            val method = ctor()
            MethodRegistry.methodCache.put(key, method)
            return method
        }

        /**
         * Calls a static two-int method and unboxes its result; the Method is resolved once and
         * then reused from the cache.
         */
        private fun intCall(a: Int, b: Int): Int {
            try {
                val method = cachedMethod(-2013912985) {
                    val clazz = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    clazz.getMethod(buildLookupName(0, -1, encodedBytes.size.toByte().toShort()), intType, intType)
                }
                return method.invoke(null, a, b) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the callee in InvocationTargetException,
                // so rethrowing the cause surfaces the callee's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * The byte is widened to Int for the call, and the boxed result is cast back to Byte.
         */
        private fun byteCall(value: Byte): Byte {
            try {
                val method = cachedMethod(26780931) {
                    val clazz = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    clazz.getMethod(buildLookupName(0, -1, 3.toShort()), intType)
                }
                return method.invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * decryptString casts the result to StringBuilder and reads dg.current afterwards, so the
         * helper is relied on to set that field.
         */
        private fun dgCall(
            dg: DecoderState,
            offsetSeed: Int,
            index: Int,
            builder: StringBuilder
        ): Any? {
            try {
                val method = cachedMethod(-225920088) {
                    val clazz = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    clazz.getMethod(
                        buildLookupName(0, -1, 0.toShort()),
                        objectType, intType, intType, objectType
                    )
                }
                return method.invoke(null, dg, offsetSeed, index, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant.
        private fun decryptString(
            secA: Int,
            tbl: Byte,
            offset: Int,
            max: Short,
            secB: Int
        ): String {
            val dg = DecoderState()
            val sb = StringBuilder()
            // A result of -1 makes decryptString derive the length from a table entry; any other
            // result is used directly as the length.
            var idx = intCall(secB, iconSeed)
            val active = idx == -1
            if (!active) {
                stateA = (stateB + 121) % 128
            } else {
                stateA = (stateB + 19) % 128
                var bytes = decodedBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { i -> byteCall(source[i]) }
                }
                if (bytes != null) {
                    val sum = stateA + 115
                    stateB = sum % 128
                    val source = decodedBytes
                    val position = intCall(offset, readSeed)
                    // The parity of sum picks the formula: from the initial state stateB 0, stateA
                    // becomes 19, sum is 134, stateB becomes 6, and the even sum selects the
                    // XOR-and-add branch.
                    idx = if (sum % 2 != 0) {
                        ((source!![position] * 2757709225393008478L).toInt().toByte() /
                            (iconSeed.toLong() and XOR_MASK).toInt()).toByte().toInt()
                    } else {
                        ((source!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (iconSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    }
                } else {
                    val slot = shortTable!![(readSeed.toLong() xor XOR_MASK).toInt() + offset]
                    idx = ((slot.toLong() xor XOR_MASK).toInt().toShort() + (iconSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (idx > 0) {
                val flag = active
                val size = idx
                // Reading starts near the end of the run and moves backwards; the -1 path starts
                // one entry later.
                val baseOffset = (readSeed.toLong() xor XOR_MASK).toInt() + (offset + size - 2)
                dg.index = if (flag) baseOffset + 1 else baseOffset
                val b = dgCall(dg, secA, writeSeed, sb) as StringBuilder
                b.append(dg.current)
                dg.previous = dg.current

                var bytesRef = decodedBytes
                if (bytesRef != null) {
                    stateB = (stateA + 91) % 128
                    val source = bytesRef
                    bytesRef = ByteArray(source.size) { i -> (source[i].toLong() xor XOR_MASK).toInt().toByte() }
                }
                // Only the nullness of the copy is used here, to choose which table the loop
                // reads.
                val hasBytes = bytesRef != null
                dg.position = 1
                // The loop adds size - 1 characters after the first one supplied through the
                // helper.
                while (dg.position < size) {
                    val decoded =
                        if (hasBytes) {
                            // The post-decrement reads the current entry, then steps the index
                            // back for the next pass.
                            val a1 = dg.index--
                            ((decodedBytes!![a1].toLong() xor XOR_MASK).toInt().toByte() + max).toByte().toInt()
                        } else {
                            val a1 = dg.index--
                            ((shortTable!![a1].toLong() xor XOR_MASK).toInt().toShort() + max).toShort().toInt()
                        }
                    val result = decoded xor tbl.toInt()
                    // Characters are stored as differences from the previous one: an unmasked
                    // value of 5 with tbl 0 after a character of code 100 gives code 105.
                    dg.current = (result + dg.previous.code).toChar()

                    sb.append(dg.current)

                    dg.previous = dg.current
                    dg.position++
                }
            }
            return sb.toString()
        }

        // Builds the name of a reflectively resolved method.
        private inline fun buildLookupName(
            offset: Byte,
            max: Byte,
            tbl: Short
        ): String {
            // An offset of 0 gives length 1, so the loop stores a single byte and breaks before
            // reading encodedBytes.
            val length = offset * 4 + 1
            var value = 110 - tbl * 2
            var pointer = max + 4
            val result = ByteArray(length)
            for (index in 0 until length) {
                ++pointer
                result[index] = value.toByte()
                // Breaking here skips the final delta, so encodedBytes is read length - 1 times,
                // starting at index max + 5.
                if (index + 1 == length) break
                val delta = encodedBytes[pointer].toInt()
                value += delta
            }
            // ISO-8859-1 maps each byte to exactly one character, so the name has one character
            // per byte.
            return String(result, Charsets.ISO_8859_1)
        }
    }

    override fun toString(): String {
        // StringBuilder.append(Any?) writes "null" for a null field, so toString works with either
        // reference absent.
        val startTag = decryptString(-1116519201, 0, -1811136126, 20, -115).intern()
        val builder = StringBuilder(startTag)
            .append(clientAddressDto)
        builder.append(decryptString(-1116519225, 0, -1811136074, 19, -115).intern())
            .append(clientBranchDto)
        builder.append(decryptString(-1116519225, 0, -1811136056, -26, -115).intern())
            .append(flowUuid)
        val text = builder.append(decryptString(-1116519228, 0, -1811136045, -80, -115).intern()).toString()
        cursorA = (cursorB + 35) % 128
        return text
    }

    override fun hashCode(): Int {
        cursorA = (cursorB + 41) % 128
        // Null references contribute 0, and each step multiplies the running hash by 31 before
        // adding the next field's hash.
        var result = clientAddressDto?.hashCode() ?: 0
        var branchHash = 0
        if (clientBranchDto != null) {
            val sum = cursorA + 9
            cursorB = sum % 128
            branchHash = clientBranchDto.hashCode()
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
        result = 31 * result + branchHash
        result = 31 * result + flowUuid.hashCode()
        cursorB = (cursorA + 73) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early, before the type check and the field comparisons.
        if (this === other) {
            cursorA = (cursorB + 125) % 128
            return true
        }
        if (other !is ScanReady) {
            return false
        }
        // != on nullable values calls equals, so two null references count as equal.
        if (clientAddressDto != other.clientAddressDto) {
            cursorA = (cursorB + 81) % 128
            return false
        }
        if (clientBranchDto != other.clientBranchDto) {
            cursorB = (cursorA + 3) % 128
            return false
        }
        if (flowUuid != other.flowUuid) {
            cursorB = (cursorA + 93) % 128
            return false
        }
        return true
    }
}
