package ro.fenbeto.commons

import android.app.Application
import android.content.Context
import core.AppObservable
import core.AppState
import core.BaseApp
import core.ClassResolver
import core.ConfigSource
import core.DecodeState
import core.RequestRunner
import core.RequestSpec
import core.ServiceRequest
import core.StartupLog
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

abstract class CommonApp : BaseApp(), Application.ActivityLifecycleCallbacks {

    @JvmField
    var observable: AppObservable? = null

    private var appState: AppState? = null
    private val scope: CoroutineScope = MainScope()
    private var startupState = 0

    companion object {
        lateinit var instance: CommonApp

        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var branchSeed = 0
        private var branchState = 0

        fun context(): Context? = if (::instance.isInitialized) instance else null
    }

    fun sendStartupRequest() {
        val source: Any? = ((ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null) as ConfigSource.ActivityViewModelLazyKt).getInstance()
        val value: String = try {
            var method = ClassResolver.methodCache.get(1621847145)
            if (method == null) {
                method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>).getMethod("invoke")
                ClassResolver.methodCache.put(1621847145, method)
            }
            (method as Method).invoke(source) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (value.isNotEmpty()) {
            if (startupState >= 0) {
                val builder = RequestSpec.Builder()
                    .setApplication(this as Application)
                val nameChars = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeText(nameChars, 38393, name)
                val namedBuilder = builder.setName((name[0] as String).intern())
                val typeChars = charArrayOf()
                val type = arrayOfNulls<Any>(1)
                decodeChars(1, false, typeChars, 43, 256, type)
                val typedBuilder = namedBuilder.setType((type[0] as String).intern())
                val keyChars = charArrayOf()
                val key = arrayOfNulls<Any>(1)
                decodeText(keyChars, 3389, key)
                val request: ServiceRequest = typedBuilder.setKey((key[0] as String).intern())
                    .setValue(value)
                    .build()
                RequestRunner.getInstance().execute(request, {
                    startupState = 2
                    val textChars = charArrayOf()
                    val text = arrayOfNulls<Any>(1)
                    CallbackTextDecoder.decode(16.toByte(), 29, textChars, text)
                    StartupLog.log((text[0] as String).intern())
                }, StartupErrorCallback(this))
                val step = branchSeed + 77
                branchState = step % 128
            }
        }
        val step = branchSeed + 107
        branchState = step % 128
        // Counter-driven branch: an even result ends in a NullPointerException.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes the text handed to the startup log by the success callback.
    private object CallbackTextDecoder {
        private val keyBytes: ByteArray? = byteArrayOf()
        private var counterA = 0
        private var counterB = 1
        private val table: CharArray? = charArrayOf()
        private val tableKey = '\u54b1'

        fun decode(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var count = length
            val state = DecodeState()
            val source = table
            val alphabet: CharArray?
            if (source != null) {
                val start = counterA + 47
                counterB = start % 128
                val size = source.size
                val built = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = counterB + 121
                    counterA = step % 128
                    if (step % 2 != 0) {
                        built[position] = transformChar(source[position])
                        position /= 1
                    } else {
                        built[position] = transformChar(source[position])
                        position++
                    }
                }
                alphabet = built
            } else {
                alphabet = source
            }
            val width = transformChar(tableKey).code
            val result = CharArray(count)
            if (count % 2 != 0) {
                count--
                result[count] = chars[count] - key.toInt()
            }
            if (count > 1) {
                val start = counterB + 73
                counterA = start % 128
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state,
                            )
                            var method = ClassResolver.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ClassResolver.resolve('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), minusOne, (minusOne.toInt() and 0x35).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ClassResolver.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.colA) {
                            val first: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state,
                                )
                                var method = ClassResolver.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ClassResolver.resolve('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), minusOne, (minusOne.toInt() and 0x33).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ClassResolver.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.rowB * width + state.colA
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        } else if (state.rowA == state.rowB) {
                            state.colB = (state.colB + width - 1) % width
                            state.colA = (state.colA + width - 1) % width
                            val first = state.rowA * width + state.colB
                            val second = state.rowB * width + state.colA
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                            val step = counterB + 43
                            counterA = step % 128
                        } else {
                            val first = state.rowA * width + state.colA
                            val second = state.rowB * width + state.colB
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                    val step = counterA + 123
                    counterB = step % 128
                }
            }
            var position = 0
            while (position < result.size) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        private fun transformChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ClassResolver.methodCache.get(592732776)
                if (method == null) {
                    val type = ClassResolver.resolve('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the key bytes.
        private fun decodeName(count: Int, offset: Byte, base: Int, out: Array<Any?>) {
            val source = keyBytes
            val size = count * 4 + 1
            var index = offset + 4
            var value = 118 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position = next
                value += step
            }
        }
    }
}
