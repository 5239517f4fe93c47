package o

class scan {
    sealed class Outcome : OnDeviceValidationTransformer {

        object Default : Outcome()

        object Alternate : Outcome()

        sealed class Detail : DownloadErrorCheck {

            sealed class Entry : Detail() {

                object Empty : Entry()

                class Item(
                    private val label: String,
                    private val state: RenderState,
                    private val title: String,
                    private val count: Int,
                    private val tag: String,
                    private val flag: Boolean
                ) : Entry() {

                    override fun toString(): String {
                        val label: String = this.label
                        val state: RenderState = this.state
                        val title: String = this.title
                        val count: Int = this.count
                        val tag: String = this.tag
                        val flag: Boolean = this.flag
                        val os = arrayOfNulls<Any>(1)
                        decodeString(109.toByte(), 44, charArrayOf(), os)
                        val builder = StringBuilder((os[0] as String).intern()).append(label)
                        val os1 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, os1)
                        builder.append((os1[0] as String).intern()).append(state)
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(31.toByte(), 14, charArrayOf(), os2)
                        builder.append((os2[0] as String).intern()).append(title)
                        val os3 = arrayOfNulls<Any>(1)
                        decodeString(56.toByte(), 12, charArrayOf(), os3)
                        builder.append((os3[0] as String).intern()).append(count)
                        val os4 = arrayOfNulls<Any>(1)
                        decodeString(105.toByte(), 25, charArrayOf(), os4)
                        builder.append((os4[0] as String).intern()).append(tag)
                        val os5 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, os5)
                        builder.append((os5[0] as String).intern()).append(flag)
                        val os6 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, os6)
                        val result = builder.append((os6[0] as String).intern()).toString()
                        val step = stepCounter + 27
                        stateCounter = step % 128
                        return result
                    }

                    fun flag(): Boolean {
                        val step = stateCounter + 81
                        stepCounter = step % 128
                        val value = flag
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        val next = stateCounter + 117
                        stepCounter = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        return value
                    }

                    override fun hashCode(): Int {
                        val step = stepCounter + 43
                        stateCounter = step % 128
                        val result = ((((label.hashCode() * 31 + state.hashCode()) * 31 + title.hashCode()) * 31 + count.hashCode()) * 31 + tag.hashCode()) * 31 + flag.hashCode()
                        val next = stepCounter + 39
                        stateCounter = next % 128
                        return result
                    }

                    fun state(): RenderState {
                        val step = stepCounter + 85
                        stateCounter = step % 128
                        val value = state
                        if (step % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        val next = stepCounter + 99
                        stateCounter = next % 128
                        return value
                    }

                    fun title(): String {
                        val step = stateCounter + 97
                        stepCounter = step % 128
                        val value = title
                        val next = stateCounter + 113
                        stepCounter = next % 128
                        return value
                    }

                    fun tag(): String {
                        val step = stepCounter + 59
                        stateCounter = step % 128
                        val value = tag
                        val next = stateCounter + 81
                        stepCounter = next % 128
                        return value
                    }

                    fun count(): Int {
                        val step = stateCounter + 69
                        stepCounter = step % 128
                        val value = count
                        val next = stateCounter + 45
                        stepCounter = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        return value
                    }

                    fun identity(): String {
                        return dispatch(arrayOf<Any?>(this), -1327302029, 1327302029, System.identityHashCode(this)) as String
                    }

                    override fun equals(other: Any?): Boolean {
                        var result = false
                        val step = stateCounter + 61
                        stepCounter = step % 128
                        if (this === other) {
                            val next = stepCounter + 49
                            stateCounter = next % 128
                            result = true
                        } else if (other is Item && label == other.label) {
                            if (state === other.state && title == other.title && count == other.count) {
                                if (tag != other.tag) {
                                    val next = stateCounter + 107
                                    stepCounter = next % 128
                                } else if (flag != other.flag) {
                                    val next = stepCounter + 77
                                    stateCounter = next % 128
                                    if (next % 2 != 0) {
                                        throw NullPointerException()
                                    }
                                } else {
                                    result = true
                                }
                            }
                        }
                        return result
                    }

                    companion object {
                        private val decodeTable: ByteArray? = byteArrayOf()

                        // Counters advanced on every call; some parities raise an exception
                        private var stateCounter = 0
                        private var stepCounter = 0
                        private var charSeed: Char = '\u0000'

                        // Builds a string from the running sum of the table's bytes
                        private fun decodeBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
                            var value = s + 65
                            val table: ByteArray? = decodeTable
                            val length = s1 * 3 + 1
                            var index = 3 - b * 3
                            val out = ByteArray(length)
                            var position: Int
                            if (table == null) {
                                position = 0
                                value += index
                            } else {
                                position = 0
                            }
                            while (true) {
                                val next = position + 1
                                out[position] = value.toByte()
                                index++
                                if (next == length) {
                                    os[0] = java.lang.String(out, 0)
                                    return
                                }
                                val delta = table!![index]
                                position = next
                                value += delta.toInt()
                            }
                        }
                    }
                }
            }
        }
    }
}
