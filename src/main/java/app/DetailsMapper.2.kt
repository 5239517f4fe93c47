package app

import java.lang.reflect.Method
import java.util.NoSuchElementException

object DetailsMapper {
    // Lookup table for decodeString; the contents are not shown here.
    private val stringTable = byteArrayOf()

    // Masked key words for decrypt; the contents are not shown here.
    private val cipherKey = intArrayOf()

    @JvmStatic
    fun fromFactory(factory: DetailsFactory, reference: String): DetailsModel {
        val typeName = factory.typeName
        val lookupName = factory.typeName
        var detailsType = DetailsType.UNKNOWN
        try {
            val match = DetailsType.values().firstOrNull { it.name == lookupName }
            if (match == null) {
                val message = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 49, message)
                throw NoSuchElementException((message[0] as String).intern())
            }
            detailsType = match
        } catch (e: NoSuchElementException) {
            // names without a matching constant stay UNKNOWN
        }
        val title = factory.title
        val order = factory.order
        val isVisible = factory.isVisible
        val isEnabled = factory.isEnabled
        val isEditable = factory.isEditable
        val isActive = DetailsFactory.dispatch(arrayOf<Any>(factory), -1516806868, 1516806868, System.identityHashCode(factory)) as Boolean?
        val isRequired = factory.isRequired
        val isSelected = factory.isSelected
        return DetailsModel(typeName, reference, detailsType, title, order, isVisible, isEnabled, isEditable, isActive, isRequired, isSelected)
    }

    @JvmStatic
    fun toFactory(model: DetailsModel): DetailsFactory {
        val typeName = (DetailsModel.dispatch(arrayOf<Any>(model), -1373034753, 1373034754, System.identityHashCode(model)) as DetailsType).value
        val title = model.title
        val order = model.order
        val isVisible = model.isVisible
        val isEnabled = model.isEnabled
        val isEditable = model.isEditable
        val isActive = model.isActive
        val isRequired = model.isRequired
        val isSelected = model.isSelected
        return DetailsFactory(typeName, title, order, isVisible, isEnabled, isEditable, isActive, isRequired, isSelected)
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and stores the first `length` chars in out[0].
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherBlock()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        // the key words are unmasked twice; only the second pass is kept
        val firstPass = IntArray(cipherKey.size)
        for (i in cipherKey.indices) {
            firstPass[i] = unmaskKeyWord(cipherKey[i])
        }
        val key = IntArray(firstPass.size)
        val secondPass = IntArray(cipherKey.size)
        for (i in cipherKey.indices) {
            secondPass[i] = unmaskKeyWord(cipherKey[i])
        }
        System.arraycopy(secondPass, 0, key, 0, key.size)
        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherBlock.permuteKey(key)
            for (round in 0 until 16) {
                state.left = state.left xor key[round]
                val mixed = CipherBlock.roundFunction(state.left)
                val next = try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherBlock.permuteKey(key)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // advances state.index to the next pair
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars, 0, length)
    }

    private fun unmaskKeyWord(word: Int): Int {
        try {
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(zero, minusOne, (minusOne + 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            return (method as Method).invoke(null, word) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a string of count * 2 + 1 chars by subtracting table bytes from a running value.
    private fun decodeString(base: Byte, start: Byte, count: Byte, out: Array<Any?>) {
        var position = start + 4
        val table = stringTable
        val size = count * 2 + 1
        var index = -1
        var value = 103 - base * 2
        val bytes = ByteArray(size)
        val last = size - 1
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -table[position]
        }
    }
}
