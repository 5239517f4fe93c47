package o

import java.lang.reflect.Method

class TextValue(private val text: String) {

    override fun toString(): String {
        val decodedText = text

        return buildString {
            append(decodeText(charArrayOf(), 11821).intern())
            append(decodedText)
            append(decodeText(charArrayOf('\ufd8f'), 30757).intern())
        }
    }

    override fun hashCode(): Int {

        return text.hashCode()

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        if (text != other.text) return false
        return true
    }
    private fun decodeText(encoded : CharArray, key : Int): String {
        val data = GetData()
        data.read = key
        val longArray = LongArray(encoded.size)
        data.write = 0
        while (data.write < encoded.size ) {
            longArray[data.write] = decodeLong(encoded[data.write], data) xor
                (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            invokeStep(data)
        }
        val charArray = CharArray(longArray.size)
        data.write = 0
        while (data.write < encoded.size ) {
            charArray[data.write] = longArray[data.write].toInt().toChar()
            invokeStep(data)
        }
        return charArray.concatToString()
    }


    // Reflective call that advances the decoder state.
    private fun invokeStep(data : GetData) {
        try {
            ((ReflectionCache.methodCache.get(-1754542114)
                ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("",
                    Object::class.java, Object::class.java).also { ReflectionCache.methodCache.put(-1754542114, it) })
                as Method).invoke(null, data, data)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return
    }


    private fun decodeLong(ch: Char, data : GetData): Long {
        try {
            return (((ReflectionCache.methodCache.get(1402162071)
                ?: (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Object::class.java,
                    Object::class.java
                ).also { ReflectionCache.methodCache.put(1402162071, it) }) as Method).invoke(
                null,
                ch.code,
                data,
                data
            )) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {

        private var decodeKey: Long = 9217166083481855080L

    }
    }
