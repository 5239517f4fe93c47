/*
 * Holds an optional TransactionCancellationReasonListModel, and bases equality and hashing on that
 * model alone. Its toString wraps the model between two strings decoded at run time. decodeString
 * builds each string by mapping charTable through a method found by reflection, subtracting a
 * reflected seed and reading the input bytes backwards. decodeKey supplies the names of the
 * methods it looks up, and each method found is kept in RuntimeLookup.methodCache.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel

class CancellationReasonHolder(model: TransactionCancellationReasonListModel?) {
    /**
     * Starts as null under every constructor, and only setReasons changes it.
     */
    private var reasonList: TransactionCancellationReasonListModel? = null

    constructor(marker: Byte) : this(null)

    /**
     * Chains through the Byte constructor to the primary one.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val current: TransactionCancellationReasonListModel? =
            reasonList
        val bytes = byteArrayOf()
        val bArray = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, bytes, bArray)
        // decodeString returns its result in slot 0 of the one-element array, which is cast to
        // String and interned.
        val intern: String = (bArray.get(0) as String).intern()
        val sb = StringBuilder(intern).append(current)
        val bytes2 = byteArrayOf(-108)
        val bArray2 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, bytes2, bArray2)
        return sb.append((bArray2.get(0) as String).intern()).toString()
    }

    fun setReasons(transactionCancellationReasonListModel: TransactionCancellationReasonListModel?) {
        reasonList = transactionCancellationReasonListModel
    }

    fun getReasons(): TransactionCancellationReasonListModel? {
        return reasonList
    }

    public override fun hashCode(): Int {
        val current: TransactionCancellationReasonListModel? =
            reasonList
        // A null list hashes to 0, which matches equals, since two holders with null lists compare
        // equal.
        return (current?.hashCode() ?: 0)
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CancellationReasonHolder) {
            return false
        }
        return reasonList == obj.reasonList
    }

    companion object {
        private val NAME_KEY = byteArrayOf()
        private const val KEY_SEED: Int = 0x9b
        private val charTable = charArrayOf()
        private const val CHAR_SHIFT_SEED: Int = -1975575339

        // Builds a member name from NAME_KEY and stores it in sBoxLocal[0].
        private fun decodeKey(offset: Short, keyLength: Byte, subkey: Int, sBoxLocal: Array<Any?>) {
            var subStartIndex = subkey + 4
            // The output length is keyLength*4+1 bytes. A keyLength of 0 gives one byte of value
            // offset+97 and returns before reading NAME_KEY.
            val size = keyLength * 4 + 1
            var value = offset + 97
            val sKeyBytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // The index is bumped before each read, so the first subtraction reads NAME_KEY at
                // subkey+5. Each stored value keeps only its low 8 bits and becomes one ISO-8859-1
                // char.
                subStartIndex++
                sKeyBytes[position] = value.toByte()
                if (position == last) {
                    sBoxLocal[0] = String(sKeyBytes, Charsets.ISO_8859_1)
                    return
                }
                value -= NAME_KEY[subStartIndex]
                position++
            }
        }

        // Decodes bString in reverse order through the mapped char table and stores the result in callback[0].
        private fun decodeString(
            sKey: IntArray?,
            cKey: Int,
            cSeed: CharArray?,
            bString: ByteArray?,
            callback: Array<Any?>
        ) {
            try {
                val cursor = DecodeCursor()
                val sBox = CharArray(charTable.size)
                for (index in charTable.indices) {
                    // Each mapper is resolved once. On a cache miss the class is loaded, decodeKey
                    // builds the name, and the static method taking one int is stored under its
                    // key, then invoked with a null receiver.
                    var charMapper = RuntimeLookup.methodCache.get(678113782)
                    if (charMapper == null) {
                        val owner = RuntimeLookup.loadClass('\u0000', 456, 37) as Class<*>
                        val first = NAME_KEY.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        charMapper = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        RuntimeLookup.methodCache.put(678113782, charMapper)
                    }
                    sBox[index] = (charMapper as Method).invoke(null, charTable[index].code) as Char
                }
                var seedMapper = RuntimeLookup.methodCache.get(1899903855)
                if (seedMapper == null) {
                    val owner = RuntimeLookup.loadClass('\u0000', 1410, 37) as Class<*>
                    // 0x9b and 7 gives 3, so second is 0 and decodeKey yields a single byte of
                    // value 100 as the method name.
                    val first = (KEY_SEED and 7).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(first.toShort(), second, (second - 1).toByte().toInt(), name)
                    seedMapper = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methodCache.put(1899903855, seedMapper)
                }
                val seedKey = (seedMapper as Method).invoke(null, CHAR_SHIFT_SEED) as Int
                // bString must be non-null here.
                cursor.length = bString!!.size
                val charArray = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Output position p takes input byte length-1-p, offset by cKey, as its index
                    // into sBox, then subtracts seedKey. For example, a byte of -108 with cKey 127
                    // reads sBox[19].
                    charArray[cursor.position] =
                        (sBox[bString[cursor.length - 1 - cursor.position] + cKey].code - seedKey).toChar()
                    var stepper = RuntimeLookup.methodCache.get(-1584789702)
                    if (stepper == null) {
                        val owner = RuntimeLookup.loadClass('\u0000', 1597, 19) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        stepper = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(-1584789702, stepper)
                    }
                    (stepper as Method).invoke(null, cursor, cursor)
                }
                callback[0] = String(charArray)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present to surface the underlying error.
                throw e.cause ?: e
            }
        }
    }
}
