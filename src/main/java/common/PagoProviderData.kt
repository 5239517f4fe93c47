/*
 * Holds a nullable model, a mutable list of entries and two nullable Boolean flags, with equality
 * and hashing based on all four values. toString joins the field values with text pieces that
 * decodeString builds at runtime from the companion's tables. decodeString gets its lengths,
 * indices and first character by calling static helpers through invokeStatic. invokeStatic
 * resolves those helpers reflectively, once per id, and caches them in ReflectionCache.methods.
 * decodeName supplies the method name used for that lookup.
 */
package common

import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.PagoProviderModel

/**
 * Every property is nullable and the constructor checks nothing, so any mix of set and unset
 * fields can exist.
 */
class PagoProviderData(private var model: PagoProviderModel?, private var list: MutableList<ProviderEntry>?, private var flag: Boolean?, private var remote: Boolean?) {

    /**
     * The marker byte is ignored, so this constructor and the no-argument one both give an
     * instance whose four fields are null.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    constructor() : this(null, null, null, null)

    fun setRemote(value: Boolean?) {
        this.remote = value
    }

    fun setFlag(value: Boolean?) {
        this.flag = value
    }

    fun setModel(value: PagoProviderModel?) {
        this.model = value
    }

    /**
     * The list is kept as the same reference and getList hands it back. Changes made through
     * either reference therefore change equals and hashCode results.
     */
    fun setList(value: MutableList<ProviderEntry>?) {
        this.list = value
    }

    fun getRemote(): Boolean? {
        return remote
    }

    fun getFlag(): Boolean? {
        return flag
    }

    fun getModel(): PagoProviderModel? {
        return model
    }

    fun getList(): MutableList<ProviderEntry>? {
        return list
    }

    public override fun toString(): String {
        // A one-slot out-array that every decodeString call overwrites, so each piece must be
        // appended before the next call.
        val parts = arrayOfNulls<Any>(1)
        decodeString(-961695458, 76, -516569920, 115, -100, parts)
        val builder = StringBuilder((parts[0] as String).intern()).append(model)
        decodeString(-961695497, -88, -516569880, -68, -100, parts)
        builder.append((parts[0] as String).intern()).append(list)
        decodeString(-961695497, -10, -516569872, -120, -100, parts)
        builder.append((parts[0] as String).intern()).append(flag)
        decodeString(-961695497, 6, -516569842, 58, -100, parts)
        builder.append((parts[0] as String).intern()).append(remote)
        decodeString(-961695500, 5, -516569817, -69, -100, parts)
        return builder.append((parts[0] as String).intern()).toString()
    }

    /**
     * Fields are folded in a fixed order with multiplier 31, and null adds 0. With only remote =
     * true, the steps give 0, 0, 0 and then 0*31 + 1231 = 1231.
     */
    public override fun hashCode(): Int {
        var result = model?.hashCode() ?: 0
        result = result * 31 + (list?.hashCode() ?: 0)
        result = result * 31 + (flag?.hashCode() ?: 0)
        result = result * 31 + (remote?.hashCode() ?: 0)
        return result
    }

    /**
     * The same four fields are compared as in hashCode, so equal objects hash equally. The list
     * uses List equality, comparing elements in order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagoProviderData) return false
        if (model != other.model) return false
        if (list != other.list) return false
        if (flag != other.flag) return false
        if (remote != other.remote) return false
        return true
    }

    companion object {
        private const val MASK = 0x264559edf55e2f5eL
        private const val INDEX_KEY = -342617058
        private const val LENGTH_KEY = -178376899
        private const val SEED_KEY = -871604117
        private val NAME_DATA = byteArrayOf()
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SHORTS: ShortArray? = null

        // Sets the flag of args[0] to args[1]; the remaining arguments are not used.
        @JvmStatic
        fun dispatchSetFlag(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            (args[0] as PagoProviderData).flag = args[1] as Boolean?
            return null
        }

        // Looks up (and caches) a static method by id and invokes it, rethrowing the cause of any failure.
        private fun invokeStatic(id: Int, key: Char, offset: Int, count: Int, nameSeed: Byte, types: Array<Class<*>?>, vararg args: Any?): Any? {
            try {
                // The first call for an id resolves the method and stores it, and later calls with
                // that id skip class loading and the name lookup.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(key, offset, count) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameSeed, name)
                    method = owner.getMethod(name[0] as String, *types)
                    ReflectionCache.methods[id] = method
                }
                // The receiver is null because only static methods are looked up here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, so its cause is rethrown to give callers
                // the original exception. The Throwable itself is thrown when there is no cause.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and is read from a table
            // below.
            var length = invokeStatic(-2013912985, '\u3a43', 1518, 41, 0,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), lengthSeed, LENGTH_KEY) as Int
            val fromTable = length == -1
            if (fromTable) {
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    val source: ByteArray = bytes
                    bytes = ByteArray(source.size) {
                        invokeStatic(26780931, '\u0000', 2057, 20, 1,
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType), source[it].toInt()) as Byte
                    }
                }
                if (bytes != null) {
                    val index = invokeStatic(-2013912985, '\u3a43', 1518, 41, 0,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), offset, INDEX_KEY) as Int
                    length = ((ENCODED_BYTES!![index].toLong() xor MASK).toInt().toByte() + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This branch is taken only when ENCODED_BYTES is null, and then the length is
                    // read from ENCODED_SHORTS instead.
                    length = ((ENCODED_SHORTS!![(INDEX_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less decodes nothing, so out[0] receives an empty string.
            if (length > 0) {
                // The cursor starts at the far end of the slice and moves backwards, one extra
                // place when the length came from the table.
                cursor.index = (if (fromTable) 1 else 0) + ((INDEX_KEY.toLong() xor MASK).toInt() + (offset + length - 2))
                // The helper puts the first character in cursor.current and returns the builder
                // that it is appended to.
                val target = invokeStatic(-225920088, '\u0000', 2057, 20, NAME_DATA.size.toByte(),
                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java),
                    cursor, seed, SEED_KEY, builder) as StringBuilder
                target.append(cursor.current)
                cursor.previous = cursor.current
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    val source: ByteArray = bytes
                    bytes = ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                }
                val useBytes = bytes != null
                cursor.position = 1
                // Each character is the previous character's code plus a transformed table entry,
                // so characters must be produced strictly in sequence.
                while (cursor.position < length) {
                    cursor.current = if (useBytes) {
                        ((((ENCODED_BYTES!![cursor.index--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor xorKey.toInt()) + cursor.previous.code).toChar()
                    } else {
                        ((((ENCODED_SHORTS!![cursor.index--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor xorKey.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a reflective method name and stores it in out[0].
        private fun decodeName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // The call in invokeStatic passes 0 and 0, so length is 1 and source starts at 4. The
            // result is one character with code nameSeed*2 + 102.
            var source = 4 - offsetSeed * 2
            var value = valueSeed * 2 + 102
            val data = NAME_DATA
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff so that values above 127 become chars 128 to
                    // 255, not negative codes.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // This line is reached only when length exceeds 1, so a one-character name never
                // reads NAME_DATA. Each later byte is the previous value minus the next data
                // entry.
                val step = data[source]
                position++
                source++
                value += -step
            }
        }
    }

}
