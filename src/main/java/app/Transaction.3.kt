package app

import java.lang.reflect.Method
import java.math.BigDecimal

class Transaction(
    private val id: Long?,
    private val name: String,
    private val amount: BigDecimal?,
    private val label: String?,
    private val focus: Focus?,
    private val reference: String?,
    private val comment: String?,
    private val fee: BigDecimal?,
    private val note: String?,
    private val extraInfo: ExtraInfo?,
    private val tag: String?,
    private val details: Details?
) {

    constructor(
        id: Long?,
        name: String,
        amount: BigDecimal?,
        label: String?,
        focus: Focus?,
        reference: String?,
        note: String?
    ) : this(id, name, amount, label, focus, reference, null, null, note, null, "", null)

    fun tag(): String? = tag

    fun focus(): Focus? = focus

    fun id(): Long? = id

    fun label(): String? = label

    fun reference(): String? = reference

    fun amount(): BigDecimal? = amount

    fun extraInfo(): ExtraInfo? = extraInfo

    fun comment(): String? = comment

    fun details(): Details? = details

    fun name(): String = name

    fun note(): String? = note

    fun fee(): BigDecimal? = fee

    class Details(
        private val name: String?,
        private val label: String?,
        private val tag: String?,
        private val value: String?
    ) {

        override fun toString(): String {
            return decodeInto(charArrayOf(), 53147).intern() + name + decodeInto(charArrayOf(), 49991).intern() + label + decodeInto(charArrayOf(), 61837).intern() + tag + decodeInto(charArrayOf(), 29269).intern() + value + decodeInto(
                charArrayOf('\u89bc'), 52223).intern()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false

            if (name != other.name) return false
            if (label != other.label) return false
            if (tag != other.tag) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (label?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        fun tag(): String? = tag

        fun label(): String? = label

        fun name(): String? = name

        fun value(): String? = value

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decodeInto(cs: CharArray, seed: Int): String {
            val dg: DecodeState
            dg = DecodeState()
            dg.key = seed
            val ls: LongArray
            val cS: CharArray
            cS = cs
            ls = LongArray(cS.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val index: Int
                index = dg.index
                val orderedEventId: Char
                orderedEventId = cS.get(index)
                val decoded = try {
                    var method = MethodCache.cache.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, orderedEventId.code, dg, dg) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[index] = decoded xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                advance(dg)
            }
            val cs2: CharArray
            cs2 = CharArray(ls.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val orderStatus: Char
                orderStatus = ls[dg.index].toInt().toChar()
                cs2[dg.index] = orderStatus
                advance(dg)
            }
            return String(cs2)
        }

        // Steps the decode state through a reflectively resolved helper.
        private fun advance(dg: DecodeState) {
            try {
                var method = MethodCache.cache.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private companion object {
            const val DECODE_KEY = -3220987407727685541L
        }
    }

}
