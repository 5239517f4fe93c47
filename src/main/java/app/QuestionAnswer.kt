/*
 * Models an answer linked to a question by id, with its text, and gives it value equality and a
 * readable string form. toString builds its output from four fragments made at runtime by decode.
 * decode shifts each key char, maps it through a static method looked up by reflection together
 * with seed, then may rotate and reverse the chars. makeString builds the name used for that
 * lookup from the shared byte buffer, and resolved methods are kept in ReflectionCache for later
 * calls.
 */
package app

import java.lang.reflect.Method

class QuestionAnswer {
    private var id: Int = 0
    private var questionId: Int = 0
    private var text: String? = null

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed with each char code as the second argument to the mapping method; nothing in this
         * class changes it.
         */
        private var seed = 661538579

        // Decodes an obfuscated char sequence and stores the resulting string in result[0]
        private fun decode(
            encodeType: Boolean,
            delta: Int,
            key: CharArray,
            size: Int,
            stateId: Int,
            result: Array<Any?>
        ) {
            // Holds the loop cursor, the current char and the rotation amount. Inside this loop
            // the cursor is moved only by the reflective call further down, so the loop ends only
            // if that call advances it.
            val errorState = DecoderState()
            val decoded = CharArray(size)
            errorState.cursor = 0
            while (errorState.cursor < size) {
                val index = errorState.cursor
                val baseChar = key[index]
                errorState.value = baseChar
                // Each key char is first shifted by stateId; the mapping step below then replaces
                // the shifted value.
                decoded[errorState.cursor] = (errorState.value + stateId).toChar()

                val cursorKey = errorState.cursor
                val currentVal = decoded[cursorKey].code
                val calcResult = try {
                    // The mapping method is resolved once and then taken from the shared cache for
                    // later chars and later calls.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        makeString(0, 0, 0, methodName)
                        method = clazz.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, currentVal, seed) as Char
                } catch (t: Throwable) {
                    // Rethrows the cause of the reflective failure when one exists, so callers see
                    // the exception thrown inside the invoked method.
                    throw t.cause ?: t
                }
                decoded[cursorKey] = calcResult

                // Advances the cursor of the decoder state
                try {
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>
                        method = clazz.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, errorState, errorState)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // Rotates the decoded chars left by delta positions
            if (delta > 0) {
                // Example with size 5 and delta 2: abcde becomes cdeab, so the first delta chars
                // move to the end. delta must not exceed size, or the copy lengths turn negative
                // and arraycopy throws.
                errorState.rotation = delta
                val copy = CharArray(size)
                System.arraycopy(decoded, 0, copy, 0, size)
                System.arraycopy(copy, 0, decoded, size - errorState.rotation, errorState.rotation)
                System.arraycopy(copy, errorState.rotation, decoded, 0, size - errorState.rotation)
            }

            // When encodeType is true the rotated chars are reversed, so cdeab becomes baedc; when
            // false they are kept in order.
            val outputKey = if (!encodeType) {
                decoded
            } else {
                val reversed = CharArray(size)
                errorState.cursor = 0
                while (errorState.cursor < size) {
                    reversed[errorState.cursor] = decoded[size - errorState.cursor - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>
                            method = clazz.getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, errorState, errorState)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                reversed
            }
            // result acts as an out parameter, and callers read the built string from its first
            // slot.
            result[0] = outputKey.concatToString()
        }

        // Builds a string from encodedBytes and stores it in decoded[0]
        private fun makeString(sizeKey: Short, offsetKey: Short, baseKey: Byte, decoded: Array<Any?>) {
            val buffer = encodedBytes
            // The first byte is base itself, and each later byte adds the next signed buffer value
            // to the running base, reading forward from offset.
            var base = baseKey * 2 + 122
            // sizeKey 0 gives one byte and no buffer read, while sizeKey -2 gives nine bytes and
            // reads eight steps starting at index 4 - 2 * offsetKey.
            val size = 1 - sizeKey * 4
            var offset = 4 - offsetKey * 2
            val bytes = ByteArray(size)
            val limit = size - 1
            var i = 0
            while (true) {
                bytes[i] = base.toByte()
                val next = i + 1
                if (i == limit) {
                    // The high-byte constructor with 0 turns each byte into a char from 0 to 255.
                    decoded[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = buffer[offset]
                offset++
                base += step
                i = next
            }
        }
    }

    /**
     * Places a decoded label fragment before id, questionId and text and another after text; a
     * null text is appended as the word null.
     */
    override fun toString(): String {
        val id = this.id
        val questionId = this.questionId
        val text = this.text
        val beforeId = arrayOfNulls<Any>(1)
        decode(true, 2, charArrayOf(), 10, 146, beforeId)
        val idPart = StringBuilder((beforeId[0] as String).intern()).append(id)
        val beforeQuestionId = arrayOfNulls<Any>(1)
        decode(true, 12, charArrayOf(), 13, 145, beforeQuestionId)
        val questionIdPart = idPart.append((beforeQuestionId[0] as String).intern()).append(questionId)
        val beforeText = arrayOfNulls<Any>(1)
        decode(true, 5, charArrayOf(), 7, 137, beforeText)
        val textPart = questionIdPart.append((beforeText[0] as String).intern()).append(text)
        val afterText = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf('\u0000'), 1, 94, afterText)
        return textPart.append((afterText[0] as String).intern()).toString()
    }

    /**
     * Uses the same three fields that equals compares, so equal objects get equal hashes. text
     * must be non-null here, or the !! throws NullPointerException.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + questionId
        result = 31 * result + text!!.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionAnswer) return false
        if (id != other.id) return false
        if (questionId != other.questionId) return false
        // Compares text by value, so two null texts count as equal.
        if (text != other.text) return false
        return true
    }

    fun getText(): String? {
        return text
    }

    fun getId(): Int {
        return id
    }
}
