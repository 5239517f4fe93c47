package o

import java.lang.reflect.Method

interface nextChunk {
    interface IconCompatParcelizer : OnDeviceValidationTransformer {

        // Singleton whose toString() decodes its text from a char table through
        // reflectively resolved helper methods.
        class viewModels private constructor() : IconCompatParcelizer {

            override fun toString(): String {
                val step = slotCounter + 109
                slotIndex = step % 128
                if (step % 2 != 0) {
                }
                val out = arrayOfNulls<Any>(1)
                decrypt(28, '\u09ce', 0, out)
                val text = (out[0] as String).intern()
                val next = slotCounter + 25
                slotIndex = next % 128
                if (next % 2 != 0) {
                }
                return text
            }

            override fun hashCode(): Int {
                val step = slotIndex + 81
                slotCounter = step % 128
                if (step % 2 == 0) {
                    // Deliberately dereferences null for this counter state.
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                val next = slotCounter + 81
                slotIndex = next % 128
                if (next % 2 != 0) {
                    val fault = 26 / 0
                }
                return 95220822
            }

            override fun equals(other: Any?): Boolean {
                var result = false
                if (this === other) {
                    val step = slotCounter + 91
                    slotIndex = step % 128
                    if (step % 2 != 0) {
                    }
                    return true
                }
                if (other is viewModels) {
                    return true
                }
                val step = slotCounter + 49
                slotIndex = step % 128
                // The result for a foreign object depends on the counter state.
                if (step % 2 != 0) {
                    result = true
                }
                return result
            }

            companion object {
                private lateinit var chars: CharArray
                private var seedLong: Long = 0L
                private val keyBytes: ByteArray = byteArrayOf()
                private val mask: Int = 126
                private var stepA: Int = 0
                private var stepB: Int = 1
                private var slotIndex: Int = 0
                private var slotCounter: Int = 1

                @JvmField
                val ActivityViewModelLazyKt: viewModels

                init {
                    initData()
                    ActivityViewModelLazyKt = viewModels()
                    val next = slotCounter + 19
                    slotIndex = next % 128
                    if (next % 2 == 0) {
                    }
                }

                // Decodes [length] chars of [chars] starting at [offset] and stores the text in out[0].
                private fun decrypt(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                    val cursor = getCom()
                    val values = LongArray(length)
                    cursor.ActivityViewModelLazyKt = 0
                    while (cursor.ActivityViewModelLazyKt < length) {
                        val slot = cursor.ActivityViewModelLazyKt
                        val source = chars[cursor.ActivityViewModelLazyKt + offset]
                        val widened = try {
                            val args = arrayOf<Any?>(source.code)
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpack(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val position = cursor.ActivityViewModelLazyKt.toLong()
                        val seed = seedLong
                        val mixed = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = seed
                            args[1] = position
                            args[0] = widened
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[slot] = mixed
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpack(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = stepA + 83
                        stepB = step % 128
                        if (step % 2 == 0) {
                        }
                    }
                    val decoded = CharArray(values.size)
                    cursor.ActivityViewModelLazyKt = 0
                    while (cursor.ActivityViewModelLazyKt < length) {
                        val step = stepA + 119
                        stepB = step % 128
                        decoded[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpack(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (step % 2 == 0) {
                            val fault = 42 / 0
                        }
                    }
                    out[0] = String(decoded)
                }

                internal fun initData() {
                    chars = charArrayOf()
                    seedLong = 6689043697082469401L
                }

                // Builds a short string from [keyBytes] and stores it in out[0].
                private fun unpack(start: Int, length: Short, seed: Int, out: Array<Any?>) {
                    var value = seed * 4 + 112
                    val size = length * 3 + 1
                    val bytes = keyBytes
                    var index = 4 - start * 4
                    val result = ByteArray(size)
                    val last = size - 1
                    var position: Int
                    if (bytes == null) {
                        position = 0
                        value = last + -index
                        index++
                    } else {
                        position = 0
                    }
                    while (true) {
                        result[position] = value.toByte()
                        if (position == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = bytes[index]
                        position++
                        value += -delta
                        index++
                    }
                }
            }
        }
    }
}
