/*
 * Wraps one consent lambda and gives it value semantics: equality and hashing defer to the wrapped
 * value, and read hands it back. toString builds its text around that value from two fixed pieces
 * that decode rebuilds at runtime. The companion's keys and tables are set by initKeys, which its
 * init block runs, so they are in place before toString can call decode. decode and its helpers
 * call static methods found by reflection through a shared cache keyed by int.
 */
package o

import java.lang.reflect.Method

/**
 * The wrapped lambda is the only per-instance state, and equals, hashCode and toString all use it.
 */
class ChaCha20Poly1305State(private val consentLambda: UserConsentViewModelExternalSyntheticLambda2) {

    override fun toString(): String {
        // decode returns nothing and puts its result in slot 0 of this one-element array.
        val prefix = arrayOfNulls<Any?>(1)
        decode(-480301312, 0.toByte(), -334831902, 0.toShort(), 19, prefix)
        val strEmbed = (prefix[0] as String).intern()
        val sb = StringBuilder(strEmbed).append(consentLambda)
        val suffix = arrayOfNulls<Any?>(1)
        decode(-480301354, 0.toByte(), -334831842, 0.toShort(), -41, suffix)
        return sb.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // This agrees with equals, so wrappers holding equal lambdas hash the same.
        return consentLambda.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // The is-check also rejects null, which returns false.
        if (obj !is ChaCha20Poly1305State) {
            return false
        }
        return consentLambda == obj.consentLambda
    }

    fun read(): UserConsentViewModelExternalSyntheticLambda2 = consentLambda

    companion object {
        private const val MASK = 0x264559edf55e2f5eL

        private val stringData: ByteArray = byteArrayOf()

        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var stepKey = 0
        private var read = 0
        private var write = 0

        /**
         * The companion's init block runs once, on first use of the companion, so later decode
         * calls see the keys set by initKeys.
         */
        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            write = -424997312
            read = -178376844
            stepKey = -369164787
            byteTable = byteArrayOf()
        }

        // Looks up a method through the shared reflection cache and calls it; failures surface their cause.
        private fun callCached(
            key: Int,
            classKey: Char,
            classId: Int,
            classSize: Int,
            nameSeed: Int,
            nameStart: Int,
            nameSize: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The first call for a key resolves the class and decodes the method name, then
                // stores the Method. Later calls with that key skip resolution.
                var cached = ReflectionRegistry.cache.get(key)
                if (cached == null) {
                    val target = ReflectionRegistry.loadClass(classKey, classId, classSize) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(nameSeed, nameStart, nameSize, name)
                    // getMethod only finds public methods, including inherited ones, that have
                    // exactly these parameter types.
                    cached = target.getMethod(name[0] as String, *parameterTypes)
                    ReflectionRegistry.cache.put(key, cached)
                }
                // Passing a null receiver means the target method must be static.
                return (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective call wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception. A throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun lookupLength(value: Int, key: Int): Int {
            val nameSeed = stringData.size.toByte()
            val nameStart = (nameSeed - 4).toByte()
            return callCached(
                -2013912985, '\u3a43', 1518, 41,
                nameSeed.toInt(), nameStart.toInt(), nameStart,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(value, key)
            ) as Int
        }

        private fun decode(seed: Int, xorKey: Byte, offset: Int, addKey: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val readKey = read
            // A result of -1 sends decode down the fallback path, which rebuilds the length from
            // the tables.
            var length = lookupLength(lengthKey, readKey)
            val fallback = length == -1
            if (fallback) {
                var table = byteTable
                if (table != null) {
                    // The mapped bytes go into a new array, so byteTable itself is never changed.
                    val mapped = ByteArray(table.size)
                    for (idx in table.indices) {
                        mapped[idx] = callCached(
                            26780931, '\u0000', 2057, 20,
                            3, 0, 0.toByte(),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            arrayOf<Any?>(table[idx].toInt())
                        ) as Byte
                    }
                    table = mapped
                }
                // Both branches XOR a table entry with MASK, add the XOR-ed read key, then
                // truncate to short or byte. The length can therefore come out zero or negative.
                length = if (table == null) {
                    ((shortTable!![(write.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (read.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val source = byteTable
                    val position = lookupLength(offset, write)
                    ((source!![position].toLong() xor MASK).toInt().toByte() +
                            (read.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }
            // If the length is zero or negative, no characters are added and out receives an empty
            // builder's text.
            if (length > 0) {
                val start = (write.toLong() xor MASK).toInt() + (offset + length - 2)
                // On the fallback path, reading starts one position higher.
                state.index = (if (fallback) 1 else 0) + start
                val step = stepKey
                val result = callCached(
                    -225920088, '\u0000', 2057, 20,
                    0, 0, 0.toByte(),
                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java),
                    arrayOf<Any?>(state, seed, step, builder)
                )
                (result as StringBuilder).append(state.write)
                state.read = state.write
                val bytes = byteTable
                val decoded: ByteArray? = if (bytes == null) {
                    bytes
                } else {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor MASK).toInt().toByte() }
                }
                // decoded only decides which table the loop reads. The loop reads byteTable or
                // shortTable directly.
                val useBytes = decoded != null
                state.count = 1
                // count starts at 1 because one character is already appended. The loop adds
                // length − 1 more while walking the index downward.
                while (state.count < length) {
                    state.write = if (useBytes) {
                        (((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + addKey).toByte().toInt()
                                xor xorKey.toInt()) + state.read.code).toChar())
                    } else {
                        (((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + addKey).toShort().toInt()
                                xor xorKey.toInt()) + state.read.code).toChar())
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        private fun decodeName(seed: Int, start: Int, size: Byte, out: Array<Any?>) {
            // The output holds size*4+1 bytes, so a size of 2 gives 9 bytes.
            val length = size * 4 + 1
            // The first byte is 110 − 2·seed, so seed 3 gives 104. Each later byte adds the next
            // stringData byte to the running value.
            var value = 110 - seed * 2
            var index = 3 - start * 4
            val source = stringData
            val bytes = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    out[0] = bytes.toString(Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[index]
                pos = next
            }
        }
    }
}
