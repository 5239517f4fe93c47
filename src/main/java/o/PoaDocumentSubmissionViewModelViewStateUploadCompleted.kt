/*
 * Holds an upload-completed view state made of a required code and four optional texts: message,
 * description, link and title. It gives them value-style equality, hashing and a labelled text
 * form. Every member also advances the shared companion counters flushIndex/bufferIndex or
 * decodeCounter/decodeOffset, each kept in 0..127 by a modulo 128 step. getMessage goes through
 * dispatch to readMessage. toString gets each label from decodeText, which runs a 16-round block
 * transform whose round step is a method looked up by reflection and cached in
 * ReflectionCache.methodCache.
 */
package o

import java.lang.reflect.Method

/**
 * code is non-null while the other four fields may be null; all are private vals, readable only
 * through the getter methods below.
 */
class PoaDocumentSubmissionViewModelViewStateUploadCompleted(private val code: String, private val message: String?, private val description: String?, private val link: String?, private val title: String?) {

    companion object {
        private val nameBytes = byteArrayOf()
        private const val keySeed = 68
        /**
         * decodeCounter and decodeOffset are each set from the other plus a constant modulo 128,
         * so both stay within 0..127.
         */
        private var decodeCounter = 0
        private var decodeOffset = 1
        // Counter bookkeeping: flushIndex always stays even and bufferIndex odd,
        // so the parity-guarded failing branches never run.
        private var flushIndex = 0
        private var bufferIndex = 1
        /**
         * Round keys: keyPart0 and keyPart2 are XORed with a 64-bit constant and cut to a 16-bit
         * char before use, while keyPart1 and keyPart3 go to the reflected round method unchanged.
         */
        private val keyPart2 = '\u5945'
        private val keyPart3 = '\u75cf'
        private val keyPart0 = '\ud927'
        private val keyPart1 = '\u9a04'

        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? {
            // Computed but unused; every call ends in readMessage
            val route = selector * -112 + offset * -112 + ((offset.inv() or identity.inv()).inv() or selector) * 226 +
                ((selector.inv() or offset).inv() or (selector.inv() or identity).inv() or (offset.inv() or identity.inv() or selector).inv()) * -113 +
                (offset.inv() or identity).inv() * 113
            return readMessage(args)
        }

        // Decodes pairs of chars with a 16-round Feistel cipher whose round function is resolved at runtime
        private fun decodeText(chars: CharArray, length: Int, out: Array<Any?>) {
            // Nothing in this method increments state.index, so the loop moves forward only
            // through the reflected call made with state after each block.
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Input is consumed in pairs, so chars needs an even size; with an odd size,
            // chars[state.index + 1] would throw ArrayIndexOutOfBoundsException on the final pair.
            while (state.index < chars.size) {
                val i1 = decodeOffset + 117
                decodeCounter = i1 % 128
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum falls by 40503 after each round and is a plain Int: 58224, then 17721, then
                // -22782, and so on.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i4 = decodeCounter + 89
                    decodeOffset = i4 % 128
                    val right = block[1]
                    // The left half is mixed as (left + sum) xor ((left shl 4) + masked key); the
                    // reflected method then combines this with the right half, left ushr 5 and the
                    // second key to form the new right half.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyPart0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val key = keyPart1
                    val newRight: Char
                    try {
                        // The Method is resolved once and stored under a fixed key; later rounds
                        // and later calls reuse the cached instance.
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        newRight = (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixed2 = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyPart2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val key2 = keyPart3
                    val newLeft: Char
                    try {
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        newLeft = (method as Method).invoke(null, left.code, mixed2, shifted2, key2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val i9 = decodeOffset + 57
                    decodeCounter = i9 % 128
                }
                // The transformed pair goes back into the same two positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method: Any? = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), (seed - 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length may be shorter than the buffer; for example, the two-char input in toString
            // with length 1 keeps only the first decoded char.
            val text = String(decoded, 0, length)
            val i1 = decodeOffset + 9
            decodeCounter = i1 % 128
            // The result goes back through the one-element out array instead of a return value.
            out[0] = text
        }

        private fun readMessage(args: Array<Any?>): Any? {
            // A ClassCastException results if args[0] is not this type.
            val completed = args[0] as PoaDocumentSubmissionViewModelViewStateUploadCompleted
            val i = flushIndex + 25
            bufferIndex = i % 128
            val message = completed.message
            if (i % 2 == 0) {
                0 / 0
            }
            return message
        }

        /**
         * The output size is 1 - lengthSeed * 3. With the seeds 0, 0 and -1 passed from
         * decodeText, size is 1 and last is 0, so the loop returns after its first write without
         * indexing into bytes.
         */
        private fun decodeName(base: Short, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            val bytes = nameBytes
            val size = 1 - lengthSeed * 3
            var value = base * 4 + 72
            var index = indexSeed + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += index
            } else {
                position = 0
            }
            // Each pass stores the low byte of the running value, then adds the next byte from
            // bytes at the advancing index.
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte widened to a char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes[index]
                position++
                value += b
            }
        }
    }

    /**
     * Decoded labels alternate with the field values; StringBuilder.append writes a null field as
     * the text "null".
     */
    override fun toString(): String {
        val code = this.code
        val message = this.message
        val description = this.description
        val link = this.link
        val title = this.title
        val out = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 19, out)
        val builder = StringBuilder((out[0] as String).intern()).append(code)
        val out1 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 10, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(message)
        val out2 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 14, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(description)
        val out3 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 7, out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(link)
        val out4 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 8, out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(title)
        val out5 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf('\u9338', '\uf1e3'), 1, out5)
        val result = builder4.append((out5[0] as String).intern()).toString()
        val i = bufferIndex + 53
        flushIndex = i % 128
        if (i % 2 != 0) {
            9 / 0
        }
        return result
    }

    /**
     * Combines the five fields in declaration order with multiplier 31; a null message,
     * description or title contributes 0.
     */
    override fun hashCode(): Int {
        val i = 0
        val i1 = flushIndex + 105
        bufferIndex = i1 % 128
        val hashCode = code.hashCode()
        val message = this.message
        val i2 = if (message == null) 0 else message.hashCode()
        val description = this.description
        val i3 = if (description == null) 0 else description.hashCode()
        val link = this.link
        val i4: Int
        if (link == null) {
            val i5 = bufferIndex + 13
            flushIndex = i5 % 128
            i4 = if (i5 % 2 != 0) 1 else 0
        } else {
            i4 = link.hashCode()
        }
        val title = this.title
        // For example, with every hash set to 1 the result is (((1*31+1)*31+1)*31+1)*31+1 =
        // 954305; larger values wrap on Int overflow.
        return (((hashCode * 31 + i2) * 31 + i3) * 31 + i4) * 31 + (if (title != null) title.hashCode() else i)
    }

    /**
     * Checks run in order: identity first, then type, then code, message, description, link and
     * title. Kotlin != calls equals and handles nulls, and any object of another type gives false.
     */
    override fun equals(obj: Any?): Boolean {
        var sameResult = true
        var differentResult = false
        if (this === obj) {
            val i = bufferIndex + 83
            flushIndex = i % 128
            if (i % 2 != 0) {
                sameResult = false
            }
            return sameResult
        }
        if (obj is PoaDocumentSubmissionViewModelViewStateUploadCompleted) {
            when {
                code != obj.code -> {
                    val i = flushIndex + 47
                    bufferIndex = i % 128
                    if (i % 2 == 0) {
                        differentResult = true
                    }
                    return differentResult
                }
                message != obj.message -> {
                    return differentResult
                }
                description != obj.description -> {
                    return differentResult
                }
                this.link != obj.link -> {
                    return differentResult
                }
                this.title != obj.title -> {
                    val i = flushIndex + 77
                    bufferIndex = i % 128
                    return differentResult
                }
                else -> {
                    return true
                }
            }
        }
        val i = flushIndex + 73
        bufferIndex = i % 128
        return differentResult
    }

    /**
     * Each getter advances the shared counters before returning its field, so even read-only
     * access writes companion state.
     */
    @kotlin.jvm.JvmName(name = "getCode")
    fun getCode(): String {
        val i = bufferIndex + 21
        flushIndex = i % 128
        val code = this.code
        val i2 = bufferIndex + 97
        flushIndex = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return code
    }

    @kotlin.jvm.JvmName(name = "getTitle")
    fun getTitle(): String? {
        val i = flushIndex + 53
        bufferIndex = i % 128
        val title = this.title
        val i2 = bufferIndex + 27
        flushIndex = i2 % 128
        if (i2 % 2 != 0) {
            68 / 0
        }
        return title
    }

    @kotlin.jvm.JvmName(name = "getLink")
    fun getLink(): String? {
        val i = flushIndex + 105
        bufferIndex = i % 128
        val link = this.link
        val i1 = bufferIndex + 113
        flushIndex = i1 % 128
        if (i1 % 2 != 0) {
            80 / 0
        }
        return link
    }

    @kotlin.jvm.JvmName(name = "getDescription")
    fun getDescription(): String? {
        val i1 = flushIndex + 103
        bufferIndex = i1 % 128
        val description = this.description
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val i3 = bufferIndex + 35
        flushIndex = i3 % 128
        if (i3 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return description
    }

    @kotlin.jvm.JvmName(name = "getMessage")
    fun getMessage(): String? {
        // identityHashCode and the two opposite-signed constants only reach dispatch's unused
        // route value; the returned message comes from readMessage.
        return dispatch(arrayOf<Any?>(this), -218573595, 218573595, System.identityHashCode(this)) as String?
    }
}
