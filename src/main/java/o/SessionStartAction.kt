/*
 * Runs a start sequence for a `ScreenModel` in a fixed order. First it passes the owner, the
 * supervisor state, the recording callback and the session id to `ScreenModel.invokeIndirect`.
 * Then it decodes a notice with `decryptString` and sends it to the owner's event handler as
 * `UiEvent.Notice.Text`. Last it resolves the owner's scope and launches a
 * `BooleanCallbackContinuation` that sets `shouldRecordCallback` to true. `decryptString` finds
 * helper methods by reflection, caches each one in `MethodRegistry.methodCache` under a fixed key,
 * and builds their names with `decodeBytes` from `encodedNameBytes`.
 */
package o

import shared.MethodRegistry

import shared.IndexHolder

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the owner's indirect start call, sends a text event to the owner's event handler
 * and launches [BooleanCallbackContinuation] in the owner's scope.
 */
internal class SessionStartAction(
    private val owner: ScreenModel,
    private val recordingCallback: RecordingCallback,
    private val sessionId: SessionId,
    private val supervisorScopeProvider: StateHolder<BaseModel.State>,
    private val shouldRecordCallback: StateHolder<Boolean>
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    private companion object {
        /** Encoded bytes from which reflective method names are built. */
        private val encodedNameBytes: ByteArray = byteArrayOf()

        private const val NAME_SEED: Int = 51

        /** Encoded characters that [decryptString] reads from. */
        private val encryptedChars: CharArray = charArrayOf()
    }

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    /**
     * The steps run in order, so an exception from the indirect call stops the notice and the
     * launch.
     */
    fun perform() {
        // Routed through the owner's indirect entry point.
        ScreenModel.invokeIndirect(
            arrayOf<Any?>(
                this.owner,
                ScreenModel.currentValue(this.supervisorScopeProvider),
                this.recordingCallback,
                this.sessionId
            ),
            1078105976, -1078105975, System.currentTimeMillis().toInt()
        )
        val handler = this.owner.eventHandler()
        val out = arrayOfNulls<Any>(1)
        // The decoded text comes back through `out[0]`, not as a return value.
        decryptString(false, byteArrayOf(), intArrayOf(), out)
        // `intern` makes equal notice texts share one `String` instance.
        val text = (out[0] as String).intern()
        handler.invoke(UiEvent.Notice.Text(text))
        val model = this.owner
        // The result is cast to `CoroutineScope`, and any other type throws `ClassCastException`.
        val scope = BaseModel.resolveScope(
            arrayOf<Any?>(model),
            1640351052, -1640351047, System.identityHashCode(model)
        ) as CoroutineScope
        val flag = this.shouldRecordCallback
        // This launch happens last, after the notice is sent. The launched body only writes true
        // to the same `shouldRecordCallback` holder.
        CoroutineLaunch.start(scope, null, null, BooleanCallbackContinuation(flag, null), 3)
    }

    /**
     * Decodes a string from [encryptedChars]. [params] holds offset, length, shift and rotation;
     * [bytes] picks the per-character decoder and [reverse] flips the result.
     */
    private fun decryptString(
        reverse: Boolean,
        bytes: ByteArray?,
        params: IntArray,
        out: Array<Any?>
    ) {
        // One cursor is shared by the loops below, and each loop resets it to 0 before it starts.
        val cursor = IndexHolder()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // The first pass maps every char of `encryptedChars` through a one-int static helper.
        // Offset and length are applied only afterwards, to the fully mapped array.
        var source = encryptedChars
        val decoded = CharArray(source.size)
        for (i in source.indices) {
            val c = source[i]
            val value = try {
                // Only the first call loads the class and resolves the method by its decoded name.
                // Later calls reuse the cached `Method`.
                var method = MethodRegistry.methodCache.get(26989468)
                if (method == null) {
                    val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val start: Byte = 0
                    val index: Byte = start
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(start, index.toShort(), index.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache.put(26989468, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the helper in `InvocationTargetException`.
                // Rethrowing the cause brings out the helper's own exception, and other failures
                // are rethrown unchanged.
                throw e.cause ?: e
            }
            decoded[i] = value
        }
        source = decoded

        val chars = CharArray(length)
        // This copies `length` chars starting at `offset`. If `offset + length` passes the source
        // size, it throws `ArrayIndexOutOfBoundsException`.
        System.arraycopy(source, offset, chars, 0, length)
        val work: CharArray
        // Each char goes through one of two two-int helpers, picked by whether `bytes[i]` is 1.
        // The helper gets the current char and the previous output char, which is 0 for the first
        // char, so each output depends on the one before. `bytes` needs at least `length` entries.
        if (bytes != null) {
            work = CharArray(length)
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val current = chars[cursor.index]
                work[position] = if (bytes[cursor.index] == 1.toByte()) {
                    try {
                        var method = MethodRegistry.methodCache.get(1317125068)
                        if (method == null) {
                            val type = MethodRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                            val start = encodedNameBytes.size.toByte()
                            val index = (start - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(start, index.toShort(), index.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    try {
                        var method = MethodRegistry.methodCache.get(253592377)
                        if (method == null) {
                            val type = MethodRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val start = (NAME_SEED and 0xf).toByte()
                            val index = (start - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(start, index.toShort(), index.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // `previous` takes the char just written to the output, not the input char.
                previous = work[cursor.index]
                // Advances the cursor.
                try {
                    // Nothing else in this loop changes `cursor.index`, so the loop ends only if
                    // this helper moves it up to `length`.
                    var method = MethodRegistry.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            work = chars
        }

        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(work, 0, copy, 0, length)
            // This rotates left by `rotation`, which must not exceed `length`. For example, with
            // length 5 and rotation 2, "abcde" becomes "cdeab".
            System.arraycopy(copy, 0, work, length - rotation, rotation)
            System.arraycopy(copy, rotation, work, 0, length - rotation)
        }

        val result: CharArray
        // Chars are read from the back of `work` into a new array, so "cdeab" becomes "baedc". The
        // order of steps is rotation, then reversal, then shift.
        if (reverse) {
            result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = work[length - cursor.index - 1]
                cursor.index++
            }
        } else {
            // Here `result` is the same array as `work`, so the shift below edits it in place.
            result = work
        }

        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                // `params[2]` is the same value as `shift`, and it is subtracted from each code.
                // With shift 3, code 100 becomes 97.
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        out[0] = String(result)
    }

    /**
     * Builds a method name of `size * 4 + 1` characters from [encodedNameBytes].
     */
    private fun decodeBytes(
        start: Byte,
        index: Short,
        size: Short,
        out: Array<Any?>
    ) {
        // The name is `size * 4 + 1` bytes long, so size 0 gives 1 byte and size 2 gives 9.
        val length = size * 4 + 1
        // The first byte is `111 - start`. Each later byte is the previous value minus the next
        // source byte, read from position `4 - index * 2` onward.
        var value = 111 - start
        val source = encodedNameBytes
        var position = 4 - index * 2
        val bytes = ByteArray(length)
        val last = length - 1
        var i = 0
        while (true) {
            // `toByte` keeps only the low eight bits, so values below 0 or above 127 wrap around.
            bytes[i] = value.toByte()
            // The last byte is stored before this check returns, so the source is read `length -
            // 1` times.
            if (i == last) {
                // Each byte maps to the char with the same low eight bits.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source[position]
            i++
            position++
            value += -delta
        }
    }
}
