@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StringDecoder(
    private val resultHolder: Any?,
    continuation: Continuation<StringDecoder>?
) : BaseSuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var stateIndex: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val guard = guardA + 95
        guardB = guard % 128
        val suspended = CoroutineMarkers.suspendedMarker()
        val label = stateIndex
        if (label != 0) {
            if (label == 1) {
                if (result is Result.Failure) throw result.exception
                val next = guardB + 95
                guardA = next % 128
                return Unit
            }
            val out = arrayOfNulls<Any>(1)
            decodeString(1313553809, (-102).toByte(), 1271779011, 0.toShort(), -79, out)
            val message = (out[0] as String).intern()
            throw IllegalStateException(message)
        }
        if (result is Result.Failure) throw result.exception
        val target = resultHolder
        stateIndex = 1
        val returned = try {
            var method = ReflectionCache.methodCache.get(-500480970)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod(
                        "ActivityViewModelLazyKt",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>,
                        Continuation::class.java
                    )
                ReflectionCache.methodCache.put(-500480970, method)
            }
            (method as Method).invoke(null, target, this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (returned === suspended) {
            val check = guardB + 27
            guardA = check % 128
            if (check % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return suspended
        }
        return Unit
    }

    fun startInScope(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val guard = guardA + 11
        guardB = guard % 128
        val returned: Any?
        if (guard % 2 == 0) {
            returned = (create(scope, continuation) as StringDecoder).invokeSuspend(Unit)
            71 / 0
        } else {
            returned = (create(scope, continuation) as StringDecoder).invokeSuspend(Unit)
        }
        val check = guardB + 47
        guardA = check % 128
        if (check % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return returned
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val guard = guardA + 59
        guardB = guard % 128
        val returned: Any?
        if (guard % 2 == 0) {
            returned = startInScope(scope as CoroutineScope, continuation as Continuation<Unit>)
            (null as Any?)!!.hashCode()
        } else {
            returned = startInScope(scope as CoroutineScope, continuation as Continuation<Unit>)
        }
        return returned
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val created = StringDecoder(resultHolder, continuation as Continuation<StringDecoder>) as Continuation<Unit>
        val guard = guardB + 69
        guardA = guard % 128
        return created
    }

    companion object {
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 187
        private var decodeGuardA = 0
        private var decodeGuardB = 1
        private var guardA = 0
        private var guardB = 1
        private var tableOffset = 1097604707
        private var lengthKey = -178376928
        private var charKey = 1156246924
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the byte or short table into out[0].
        private fun decodeString(key: Int, xorByte: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyLocal = lengthKey
            var length = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val sizeByte = nameBytes.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, sizeByte.toInt(), (sizeByte - 4).toByte(), names)
                    method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyLocal) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val usesTable: Int
            if (length != -1) {
                usesTable = 0
            } else {
                val guard = decodeGuardB + 7
                decodeGuardA = guard % 128
                usesTable = 1
            }
            if (usesTable != 0) {
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    val guard = decodeGuardB + 15
                    decodeGuardA = guard % 128
                    decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val value = bytes[k]
                        val converted = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 3, 0, names)
                                method = owner.getMethod(names[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = converted
                    }
                } else {
                    decoded = bytes
                }
                if (decoded == null) {
                    length = ((shortTable!![(tableOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    val guard = decodeGuardB + 11
                    decodeGuardA = guard % 128
                    val table = byteTable
                    val offsetKey = tableOffset
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val sizeByte = nameBytes.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, sizeByte.toInt(), (sizeByte - 4).toByte(), names)
                            method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (guard % 2 != 0) {
                        length = ((table!![index].toLong() / 2757709225393008478L).toInt().toByte().toInt()
                            ushr (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    } else {
                        length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    }
                }
            }
            if (length > 0) {
                val end = offset + length - 2
                val start = (tableOffset.toLong() xor XOR_MASK).toInt() + end
                val flag = if (usesTable != 0) 0 else 1
                val extra: Int
                if (flag == 0) {
                    val guard = decodeGuardA + 93
                    decodeGuardB = guard % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val charKeyLocal = charKey
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = owner.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, charKeyLocal, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val guard = decodeGuardA + 43
                        decodeGuardB = guard % 128
                        decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                val fromBytes = if (decoded != null) 1 else 0
                state.position = 1
                while (state.position < length) {
                    val guard = decodeGuardA + 99
                    decodeGuardB = guard % 128
                    if (fromBytes != 0) {
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a member name from nameBytes into out[0].
        private fun decodeName(start: Int, seed: Int, length: Byte, out: Array<Any?>) {
            val size = 1 - length * 3
            var value = 110 - seed * 2
            var position = start * 3 + 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            var count: Int
            if (source == null) {
                position++
                value = size + -value
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = source!![position]
                position++
                value += -step
                count = next
            }
        }
    }
}
