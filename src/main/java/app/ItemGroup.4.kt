package app

import java.lang.reflect.Method

/**
 * A named group of items.
 */
class ItemGroup(private val name: String, private val items: List<GroupItem>) {
    constructor(placeholder: Byte) :
            this(
                name = "", items = emptyList(),
            )

    constructor() : this(0.toByte())

    fun getItems(): List<GroupItem> {
        val step = readIndex + 63
        iconIndex = step % 128
        val items = this.items
        if (step % 2 == 0) {
            // Never taken: readIndex always stays even, so step is odd.
            val missing: Array<Any>? = null
            missing!!.size
        }
        return items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = readIndex + 27
            iconIndex = step % 128
            return step % 2 != 0
        }
        if (other !is ItemGroup) return false
        if (name != other.name) {
            iconIndex = (readIndex + 111) % 128
            return false
        }
        return items == other.items
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(95, 61, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(62, 8, charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(110, 1, charArrayOf('\u3621'), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        readIndex = (iconIndex + 57) % 128
        return text
    }

    override fun hashCode(): Int {
        val step = iconIndex + 117
        readIndex = step % 128
        val result =
            if (step % 2 != 0) {
                (name.hashCode() - 10) % items.hashCode()
            } else {
                name.hashCode() * 31 + items.hashCode()
            }
        iconIndex = (readIndex + 53) % 128
        return result
    }

    private companion object {
        private val ENCODED_DATA: ByteArray = byteArrayOf()

        private val bufferKey: Int = 86

        private var encodedChars: CharArray = charArrayOf()

        private var keyChar: Char = '\u54b2'

        // Counters threaded through the control flow; iconIndex stays odd and readIndex even.
        private var stepIndex: Int = 0

        private var stepBase: Int = 1

        private var readIndex: Int = 0

        private var iconIndex: Int = 1

        /** Maps a character through a method that is looked up by reflection and cached. */
        private fun readChar(index: Char): Char {
            try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    buildKey(0, 0, 0, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, index.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from ENCODED_DATA and stores it in op[0]. */
        private fun buildKey(id: Byte, epoch: Int, keyLength: Int, op: Array<Any?>) {
            val srcLen = keyLength * 4 + 1
            var idx = 4 - id * 4
            var acc = 118 - epoch

            val out = ByteArray(srcLen)
            var outIdx = 0
            while (true) {
                val next = outIdx + 1
                out[outIdx] = acc.toByte()
                if (next == srcLen) {
                    // Each byte becomes one char with a zero high byte.
                    op[0] = String(CharArray(srcLen) { (out[it].toInt() and 0xFF).toChar() })
                    return
                }
                acc -= ENCODED_DATA[idx]
                outIdx = next
                idx++
            }
        }

        /** Decodes step characters of byteArray with a digraph table and stores the result in stringArray[0]. */
        private fun decodeString(count: Byte, step: Int, byteArray: CharArray, stringArray: Array<Any?>) {

            val state = DecodeState()
            val src = encodedChars
            val alphabet = CharArray(src.size)
            for (slot in src.indices) {
                stepIndex = (stepBase + 53) % 128
                alphabet[slot] = readChar(src[slot])
            }
            val index = readChar(keyChar).code

            val buffer = CharArray(step)
            var bufferIdx = step

            if (bufferIdx % 2 != 0) {
                bufferIdx--
                buffer[bufferIdx] = (byteArray[bufferIdx].code - count).toChar()
            }

            if (bufferIdx > 1) {
                state.pos = 0

                while (state.pos < bufferIdx) {
                    val branch = stepBase + 65
                    stepIndex = branch % 128
                    state.left = byteArray[state.pos]
                    state.right = if (branch % 2 != 0) byteArray[state.pos % 1] else byteArray[state.pos + 1]

                    if (state.left == state.right) {
                        buffer[state.pos] = (state.left.code - count).toChar()
                        buffer[state.pos + 1] = (state.right.code - count).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                buildKey(0, 0x35, 0, methodName)
                                method = type.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, index, state, state, index, state, state, index,
                                state, state, index, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == state.secondColumn) {
                            stepIndex = (stepBase + 105) % 128
                            val first = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    buildKey(0, 0x33, 0, methodName)
                                    method = type.getMethod(
                                        methodName[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, index, index, state, state, index, index, state,
                                    index, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * index + state.secondColumn
                            buffer[state.pos] = alphabet[first]
                            buffer[state.pos + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + index - 1) % index
                            state.secondColumn = (state.secondColumn + index - 1) % index
                            buffer[state.pos] = alphabet[state.firstRow * index + state.firstColumn]
                            buffer[state.pos + 1] = alphabet[state.secondRow * index + state.secondColumn]
                        } else {
                            buffer[state.pos] = alphabet[state.firstRow * index + state.secondColumn]
                            buffer[state.pos + 1] = alphabet[state.secondRow * index + state.firstColumn]
                        }
                    }

                    state.pos += 2
                }
            }

            for (slot in buffer.indices) {
                stepIndex = (stepBase + 41) % 128
                buffer[slot] = (buffer[slot].code xor 13722).toChar()
            }
            stringArray[0] = String(buffer)
        }
    }
}
