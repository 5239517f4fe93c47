package app

import java.lang.reflect.Method

class FormState : UiState {
    private val flag: FieldState<Boolean>
    private val label: FieldState<String>
    private val tag: FieldState<String>
    private val enabled: Boolean

    constructor(
        flag: FieldState<Boolean>,
        label: FieldState<String>,
        tag: FieldState<String>,
        enabled: Boolean,
    ) {
        this.flag = flag
        this.label = label
        this.tag = tag
        this.enabled = enabled
    }

    override fun toString(): String {
        val flag = this.flag
        val label = this.label
        val tag = this.tag
        val enabled = this.enabled
        val prefix = arrayOfNulls<Any>(1)
        buildString(charArrayOf(), 38, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(flag)
        val labelPart = arrayOfNulls<Any>(1)
        buildString(charArrayOf(), 15, labelPart)
        val builder1 = builder.append((labelPart[0] as String).intern()).append(label)
        val tagPart = arrayOfNulls<Any>(1)
        buildString(charArrayOf(), 15, tagPart)
        val builder2 = builder1.append((tagPart[0] as String).intern()).append(tag)
        val enabledPart = arrayOfNulls<Any>(1)
        buildString(charArrayOf(), 22, enabledPart)
        val builder3 = builder2.append((enabledPart[0] as String).intern()).append(enabled)
        val suffix = arrayOfNulls<Any>(1)
        buildString(charArrayOf('\uaa82', '\u00c6'), 1, suffix)
        return builder3.append((suffix[0] as String).intern()).toString()
    }

    constructor(marker: Byte) : this(
        FieldState(false),
        FieldState(""),
        FieldState(""),
        false,
    )

    override fun hashCode(): Int {
        var hashCode = flag.hashCode()
        hashCode =
            ((hashCode * 31 + label.hashCode()) * 31 + tag.hashCode()) * 31 + enabled.hashCode()
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var z: Boolean
        if (this !== other) {
            if (other is FormState) {
                if (flag == other.flag) {
                    if (label == other.label) {
                        if (tag == other.tag) {
                            if (enabled == other.enabled) {
                                z = true
                                return z
                            }
                        }
                    }
                }
            }
            z = false
        } else {
            z = true
        }
        return z
    }

    fun getFlag(): FieldState<Boolean> {
        return flag
    }

    fun getLabel(): FieldState<String> {
        return label
    }

    fun getTag(): FieldState<String> {
        return tag
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun copy(
        flag: FieldState<Boolean> = this.flag,
        label: FieldState<String> = this.label,
        tag: FieldState<String> = this.tag,
        enabled: Boolean = this.enabled,
    ): FormState {
        return FormState(flag, label, tag, enabled)
    }

    companion object {
        private var key0: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key2: Char = '\u0000'
        private var key3: Char = '\u0000'

        private val ROUND_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        private val table: ByteArray = byteArrayOf()

        init {
            initKeys()
            // Reading the field makes sure FieldState is initialized.
            FieldState.initFlag
            FieldState.initFlag
            FieldState.initFlag
        }

        @JvmStatic
        fun initKeys() {
            key2 = '\u204f'
            key3 = '\ud4dc'
            key0 = '\u1649'
            key1 = '\u84ce'
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, offset: Int, identity: Int): Any {
            return flagOf(args)
        }

        // Decodes a string that was stored as pairs of enciphered chars; each pair goes
        // through 16 rounds, and the cursor is advanced by a reflectively loaded method.
        private fun buildString(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)

            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                var sum = 58224
                var round = 0

                while (round < 16) {
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key0.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = invokeChar(right.code, mixed, shifted, key1.code)

                    val left = pair[0]
                    val mixed1 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (key2.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    pair[0] = invokeChar(left.code, mixed1, shifted1, key3.code)

                    sum -= 40503
                    round++
                }

                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                advance(cursor)
            }

            out[0] = String(result, 0, length)
        }

        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                    )
                    ReflectionCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(lengthSeed: Int, offsetSeed: Int, startSeed: Int, out: Array<Any?>) {
            var offset = offsetSeed + 4
            val length = lengthSeed * 2 + 1
            val bytes = table
            var value = startSeed * 4 + 72
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                offset++
                val b = bytes[offset]
                index = next
                value -= b
            }
        }

        private fun flagOf(args: Array<Any?>): Any {
            val state = args[0] as FormState
            return state.flag
        }
    }

    constructor() : this(0.toByte())
}
