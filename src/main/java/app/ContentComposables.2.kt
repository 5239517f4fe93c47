package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object ContentComposables {
    @Suppress("UNCHECKED_CAST")
    public val composableLambda: Function3<ContentHolder, Composer, Int, Unit> =
        ComposableLambdaFactory.create(1474746063, false, ContentLambda) as Function3<ContentHolder, Composer, Int, Unit>

    private object ContentLambda : Lambda<Unit>(3), Function3<ContentHolder, Composer, Int, Unit> {
        private const val KEY_SEED = 48

        private var charBuffer: CharArray? = null
        private var seed = 0
        private var reverse = false
        private var ready = false
        private val encodedBytes = byteArrayOf()
        private var branchSeedA = 0
        private var branchSeedB = 1
        private var invokeCounter = 0
        private var invokeSeed = 1

        init {
            initTables()
            val next = invokeCounter + 5
            invokeSeed = next % 128
        }

        internal fun initTables() {
            charBuffer = charArrayOf()
            seed = -1975575318
            reverse = true
            ready = true
        }

        override fun invoke(content: ContentHolder, composer: Composer, changed: Int) {
            val before = invokeSeed + 7
            invokeCounter = before % 128
            render(content, composer, changed)
            val after = invokeSeed + 113
            invokeCounter = after % 128
        }

        fun render(content: ContentHolder, composer: Composer, changed: Int) {
            var dirty = changed
            val entry = invokeSeed + 17
            invokeCounter = entry % 128
            if ((dirty and 0xe) == 0) {
                val changedBits: Int
                if (composer.changed(content)) {
                    changedBits = 4
                    val next = invokeSeed + 33
                    invokeCounter = next % 128
                } else {
                    changedBits = 2
                }
                dirty = dirty or changedBits
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                val next = invokeSeed + 111
                invokeCounter = next % 128
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val next = invokeSeed + 115
                invokeCounter = next % 128
                if (next % 2 == 0) {
                    val info = arrayOfNulls<Any?>(1)
                    decode(null, 127, null, byteArrayOf(), info)
                    traceEventStart(1474746063, dirty, -1, (info[0] as String).intern())
                } else {
                    val info = arrayOfNulls<Any?>(1)
                    decode(null, 118, null, byteArrayOf(), info)
                    traceEventStart(1474746063, dirty, -1, (info[0] as String).intern())
                }
            }
            LabelComposables.label(content.content().value(), 0L, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val exit = invokeSeed + 91
            invokeCounter = exit % 128
            if (exit % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 58 / 0
            }
        }

        // Decodes a string from one of the three code arrays, using the character table and a key fetched by reflection.
        private fun decode(textShort: IntArray?, start: Int, htmlText: CharArray?, outHtml: ByteArray?, result: Array<Any?>) {
            val state = MutableObject()
            val source = charBuffer
            val table: CharArray?
            if (source == null) {
                table = null
            } else {
                val size = source.size
                table = CharArray(size)
                var index = 0
                while (index < size) {
                    val converted = try {
                        val arguments = arrayOf<Any?>(source[index].code)
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, encodedBytes.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = converted
                    index++
                }
            }

            val seedVal = seed
            val key = try {
                val arguments = arrayOf<Any?>(seedVal)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (ready) {
                state.length = outHtml!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = branchSeedA + 49
                    branchSeedB = next % 128
                    if (next % 2 == 0) {
                        decoded[state.index] =
                            (table!![outHtml[state.length shl 1 shr state.index].toInt() shr start].code * key).toChar()
                    } else {
                        decoded[state.index] =
                            (table!![outHtml[state.length - 1 - state.index] + start].code - key).toChar()
                    }
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            if (reverse) {
                state.length = htmlText!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![htmlText[state.length - 1 - state.index].code - start].code - key).toChar()
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            state.length = textShort!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val next = branchSeedB + 49
                branchSeedA = next % 128
                if (next % 2 == 0) {
                    decoded[state.index] =
                        (table!![textShort[state.length - 1 - state.index] - start].code - key).toChar()
                    state.index++
                } else {
                    decoded[state.index] =
                        (table!![textShort[state.length * 1 - state.index] shr start].code / key).toChar()
                    state.index = state.index shr 0
                }
            }
            result[0] = String(decoded)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(start: Short, offset: Int, length: Short, result: Array<Any?>) {
            val bytes = encodedBytes
            var value = length + 97
            val first = offset * 3 + 4
            val destSize = start * 3 + 1
            val output = ByteArray(destSize)
            var written: Int
            var position: Int
            if (bytes == null) {
                written = 0
                position = first
                position++
                value += -first
            } else {
                written = 0
                position = first
            }
            while (true) {
                val count = written + 1
                output[written] = value.toByte()
                if (count == destSize) {
                    result[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = bytes[position]
                written = count
                position++
                value += -current
            }
        }
    }
}
