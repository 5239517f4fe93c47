/*
 * Runs as a suspend lambda that turns documentType and builder into a request through impl, waits
 * for the resulting step, and logs either the builder name or the step's error. Unless the builder
 * is ANDROID_INITIALIZED, it then finishes the JobService job. The companion holds the counters
 * that invoke and the decoders update, the char table and offset key used to decode log text, and
 * a helper that finds static methods once through getDg9 and caches them.
 */
package o

import android.app.job.JobParameters
import android.app.job.JobService
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Sends the step for [builder], logs the outcome and, unless [builder] is
 * [NationalIdentityCaptureStepBuilder.ANDROID_INITIALIZED], finishes the job.
 */
internal class InternalDocSideJob(
    private val impl: PKCS12BagAttributeCarrierImpl,
    private val documentType: String,
    private val builder: NationalIdentityCaptureStepBuilder,
    private val service: JobService?,
    private val parameters: JobParameters
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // callTick and callTock are only read to update each other modulo 128. They never decide
        // which branch runs.
        val start = callTock + 51
        callTick = start % 128
        // onDoubleTap builds the request from the document type and builder, and impl returns the
        // flow of steps for it.
        val flow: Flow<removeStep<Void>> = impl.ActivityViewModelLazyKt(onDoubleTap(documentType, builder))
        // Suspends until the wrapped flow yields a step. A null result is handled as a failure
        // below.
        val step: removeStep<*>? = awaitStep(InternalDocSideJobRead(flow))

        if (step != null) {
            val count = callTick + 101
            callTock = count % 128
        }
        // Success needs a non-null step that showSydeVioOrPermissionsScreen.isError does not
        // report as an error. A null step goes to the error branch.
        if (step != null && !showSydeVioOrPermissionsScreen.isError(step)) {
            val logger = init_gf256_mul_table.instance
            val name = builder.name
            val tag = decodeText(byteArrayOf())
            val prefix = decodeText(byteArrayOf())
            init_gf256_mul_table.write(
                arrayOf<Any?>(logger, tag, StringBuilder(prefix).append(name).toString()),
                1005920925, -1005920924, System.identityHashCode(logger)
            )
        } else {
            val logger = init_gf256_mul_table.instance
            // The error stays null when there is no step or the step has no error state.
            // StringBuilder.append then writes the text null into the message.
            val errorState = step?.errorState()
            val error: ErrorException?
            if (errorState != null) {
                error = errorState.exception()
            } else {
                val count = callTick + 25
                callTock = count % 128
                error = null
            }
            val builder = StringBuilder(decodeText(byteArrayOf())).append(error)
            val message = builder.append(decodeText(byteArrayOf(-97))).toString()
            init_gf256_mul_table.write(
                arrayOf<Any?>(logger, decodeText(byteArrayOf()), message),
                595851564, -595851564, System.identityHashCode(logger)
            )
        }

        // For ANDROID_INITIALIZED the job is left running. Every other step finishes it without
        // rescheduling, and a null service skips this.
        if (builder != NationalIdentityCaptureStepBuilder.ANDROID_INITIALIZED) {
            if (service != null) {
                val count = callTick + 109
                callTock = count % 128
                service.jobFinished(parameters, false)
            }
        }
    }

    private companion object {
        private val nameKey: ByteArray = byteArrayOf()
        private const val NAME_SEED = 197
        private var decodeTick = 0
        private var decodeTock = 1
        private var callTick = 0
        private var callTock = 1
        private var charTable: CharArray? = charArrayOf()
        private var charOffsetKey = -1975575319
        private var useCharKeys = true
        private var useByteKeys = true

        /** Decodes [bytes] and returns the interned result. */
        private fun decodeText(bytes: ByteArray): String {
            val out = arrayOfNulls<Any>(1)
            // Always decodes from the byte array with offset 127.
            decodeString(null, 127, null, bytes, out)
            return (out[0] as String).intern()
        }

        /** Decodes one of [ints], [chars] or [bytes] into out[0]. */
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = getDg7()
            val table = charTable
            val keys: CharArray?
            if (table != null) {
                val tock = decodeTick + 51
                decodeTock = tock % 128
                keys = CharArray(table.size)
                for (index in table.indices) {
                    keys[index] = try {
                        cachedMethod(678113782, 456, 37, 0, Int::class.java).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                keys = table
            }

            // charOffsetKey passes through another cached method, and the result is subtracted
            // from every looked-up key char.
            val keyOffset = try {
                cachedMethod(1899903855, 1410, 37, 1, Int::class.java).invoke(null, charOffsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteKeys) {
                state.size = bytes!!.size
                val result = CharArray(state.size)
                state.write = 0
                while (state.write < state.size) {
                    val tock = decodeTick + 35
                    decodeTock = tock % 128
                    // Bytes are read from last to first, and each byte plus offset indexes the key
                    // table. For example, byte -97 with offset 127 reads keys[30].
                    result[state.write] = (keys!![bytes[state.size - 1 - state.write] + offset].code - keyOffset).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            if (useCharKeys) {
                state.size = chars!!.size
                val result = CharArray(state.size)
                state.write = 0
                while (state.write < state.size) {
                    val tick = decodeTock + 65
                    decodeTick = tick % 128
                    if (tick % 2 != 0) {
                        result[state.write] = (keys!![chars[state.size % 0 - state.write].code * offset].code % keyOffset).toChar()
                    } else {
                        // Chars are also read in reverse, indexing the table at the char code
                        // minus offset.
                        result[state.write] = (keys!![chars[state.size - 1 - state.write].code - offset].code - keyOffset).toChar()
                    }
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            state.size = ints!!.size
            val result = CharArray(state.size)
            state.write = 0
            while (state.write < state.size) {
                val tick = decodeTock + 75
                decodeTick = tick % 128
                // The int path indexes at value minus offset and advances state.write directly
                // instead of through advance.
                result[state.write] = (keys!![ints[state.size - 1 - state.write] - offset].code - keyOffset).toChar()
                state.write++
            }
            out[0] = String(result)
        }

        /** Moves [state] on to the next position. */
        private fun advance(state: getDg7) {
            try {
                // The method is cached under its key. Its argument for the name shift is the size
                // of nameKey, narrowed to a byte.
                cachedMethod(-1584789702, 1597, 19, nameKey.size.toByte().toInt(), Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Looks up a static method once and keeps it in the shared cache under [key]. */
        private fun cachedMethod(key: Int, classOffset: Int, classLength: Int, nameShift: Int, vararg parameterTypes: Class<*>): Method {
            var method = getDg9.methodCache[key]
            if (method == null) {
                val type = getDg9.findClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With count 0 the name is one char derived from nameShift alone, so the lookups
                // with nameShift 0 and 1 ask for different methods.
                decodeName(0, -1, nameShift, name)
                method = type.getMethod(name[0] as String, *parameterTypes)
                getDg9.methodCache[key] = method
            }
            return method as Method
        }

        /** Decodes a method name into out[0]. */
        private fun decodeName(count: Int, start: Int, shift: Int, out: Array<Any?>) {
            val key: ByteArray? = nameKey
            var index = start + 4
            val size = count * 2 + 1
            // The first byte is 101 - shift. When there is no key array, it becomes index minus
            // that value.
            var value = 101 - shift
            val result = ByteArray(size)
            val last = size - 1
            if (key == null) {
                value = index + -value
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // same as String(bytes, 0): every byte is taken as an unsigned char
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // index is advanced before each key read, so the first further byte subtracts
                // key[start + 5].
                val next = key!![index]
                position++
                value += -next
            }
        }
    }
}
