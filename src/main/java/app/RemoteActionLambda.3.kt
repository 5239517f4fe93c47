package app

import java.lang.reflect.Method
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class RemoteActionLambda(
    private val validator: Validator,
    private val resultHolder: ResultHolder,
    private val onRead: (String) -> Unit
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }

    fun Content(eventContext: ContentScope, composer: Composer, index: Int) {
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(552108524, 0.toByte(), 1118184481, 0.toShort(), -419304960, out)
                traceEventStart(
                    -207054463,
                    index,
                    -1,
                    (out[0] as String).intern()
                )
            }
            Validator.DisplayMessage(
                validator,
                resultHolder.result(),
                0f,
                0f,
                Dimensions.of(10.0f),
                Dimensions.of(10.0f),
                onRead,
                composer,
                27648,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 136
        private val methodNameBytes = byteArrayOf()
        private var cipherShorts: ShortArray? = null
        private var branchSeed = 0
        private var branchState = 1
        private var writeOffset = 1208480897
        private var readKey = -308266547
        private var builderKey = 709448152
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Rebuilds a string from the cipher tables, looking up its helpers by reflection.
        private fun decodeString(
            seed: Int,
            mask: Byte,
            offset: Int,
            delta: Short,
            lengthKey: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = invokeCached(-2013912985, ::resolveIndexMethod, lengthKey, readKey) as Int
            val found = if (length == -1) 0 else 1
            val useBytes: Int
            if (found == 1) {
                useBytes = 0
            } else {
                val step = branchState + 1
                branchSeed = step % 128
                useBytes = 1
            }
            if (useBytes != 0) {
                var source = cipherBytes
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = branchSeed + 113
                        branchState = step % 128
                        decoded[index] = invokeCached(26780931, ::resolveByteMethod, source[index].toInt()) as Byte
                        if (step % 2 == 0) {
                            index--
                        } else {
                            index++
                        }
                    }
                    source = decoded
                }
                if (source != null) {
                    val bytes = cipherBytes
                    val position = invokeCached(-2013912985, ::resolveIndexMethod, offset, writeOffset) as Int
                    length = ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (readKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![(writeOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (readKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = (writeOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val extra: Int
                if (useBytes != 0) {
                    val step = branchSeed + 53
                    branchState = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = extra + start
                val result = invokeCached(-225920088, ::resolveBuilderMethod, state, seed, builderKey, builder)
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = cipherBytes
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = branchState + 95
                        branchSeed = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (source[index] + 2757709225393008478L).toInt().toByte()
                            index /= 0
                        } else {
                            decoded[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                            index++
                        }
                    }
                    val tail = branchSeed + 77
                    branchState = tail % 128
                } else {
                    decoded = null
                }
                val fromBytes: Int
                if (decoded != null) {
                    val step = branchSeed + 75
                    branchState = step % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                state.counter = 1
                while (state.counter < length) {
                    if (fromBytes != 0) {
                        state.current =
                            ((((cipherBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current =
                            ((((cipherShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Invokes a cached static method and rethrows the cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun resolveIndexMethod(): Method {
            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildName(0, 0.toByte(), 0, name)
            return owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
        }

        private fun resolveByteMethod(): Method {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildName(0, 0.toByte(), 1, name)
            return owner.getMethod(name[0] as String, Int::class.java)
        }

        private fun resolveBuilderMethod(): Method {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameBase = methodNameBytes.size.toByte().toInt()
            val name = arrayOfNulls<Any>(1)
            buildName(0, 0.toByte(), nameBase, name)
            return owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
        }

        // Builds a method name from the name table.
        private fun buildName(count: Int, offset: Byte, base: Int, out: Array<Any?>) {
            val size = count * 3 + 1
            val source = methodNameBytes
            var index = 4 - offset * 3
            var value = base * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                index++
                value += -last
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source[index]
                index++
                value += -next
            }
        }
    }
}
