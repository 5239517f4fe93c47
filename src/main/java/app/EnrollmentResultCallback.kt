/*
 * Handles the result of the enrollment activity. On RESULT_OK it reads a token from the returned
 * extras, stores it through ActionStore, rebinds the fragment, and shows a message if the token is
 * non-empty. On any other result code it clears a stored token and rebinds. The extras key is
 * rebuilt at run time by decodeString, which reads the companion's encoded tables and calls
 * resolver methods that are looked up by reflection and cached in DecoderRuntime.methodCache. Both
 * branches need the fragment's views and details holder to be set before this callback runs.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method

internal class EnrollmentResultCallback(
    private val fragment: EnrollmentFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        onResult(result)
    }

    fun onResult(result: ActivityResult) {
        // Only RESULT_OK reads a token; a cancelled result or any other code goes to the else
        // branch.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            var token: String? = null
            // Either data or its extras may be null; the token then stays null here.
            val extras: Bundle? = data?.extras
            if (extras != null) {
                val key = arrayOfNulls<Any>(1)
                // The key is produced into key[0] by decodeString. intern returns the canonical
                // instance of that string.
                decodeString(1569406120, (-63).toByte(), 652282632, (-31).toShort(), -54, key)
                token = extras.getString((key[0] as String).intern())
            }
            // Missing extras and a missing key both end up as an empty token, so SetToken always
            // receives a non-null string.
            if (token == null) {
                token = ""
            }

            ActionStore.dispatch(EnrollmentActions.Action.SetToken(token))

            // Each lookup throws UninitializedPropertyAccessException, with an empty message, if
            // the fragment has not set up its views or details holder yet.
            val views = EnrollmentFragment.viewsOf(fragment)
                ?: throw UninitializedPropertyAccessException("")
            val detailsHolder = EnrollmentFragment.detailsHolderOf(fragment)
                ?: throw UninitializedPropertyAccessException("")
            EnrollmentFragment.bind(fragment, views, detailsHolder)
            // An empty token is still stored, but it produces no message.
            if (token.isNotEmpty()) {
                BaseFragment.showMessage(fragment, EnrollmentFragment.messageFor(fragment, token))
            }
        } else {
            // Gets the fragment's EnrollmentViewModel through BaseFragment.dispatch; the cast
            // throws ClassCastException if anything else comes back.
            val viewModel = BaseFragment.dispatch(
                arrayOf<Any?>(fragment),
                -1157186570,
                1157186579,
                System.identityHashCode(fragment)
            ) as EnrollmentViewModel

            // The token is cleared only when one is stored, so a failed result with no token
            // dispatches nothing before rebinding.
            if (viewModel.uiState().current().token().isNotEmpty()) {
                ActionStore.dispatch(EnrollmentActions.Action.SetToken(""))
            }
            val views = EnrollmentFragment.viewsOf(fragment)
                ?: throw UninitializedPropertyAccessException("")
            val detailsHolder = EnrollmentFragment.detailsHolderOf(fragment)
                ?: throw UninitializedPropertyAccessException("")
            EnrollmentFragment.bind(fragment, views, detailsHolder)
        }
    }

    companion object {
        /**
         * XOR mask applied to table entries and to offsetKey and lengthKey. Converting to Long,
         * XORing, and converting back with toInt keeps only the low 32 bits of the result.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val encodedChars: ShortArray? = null
        /**
         * Step table read by decodeName. Its size also sets the arguments that resolveStart passes
         * to decodeName.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * offsetKey, lengthKey and seedKey are either passed to the resolver methods or XORed with
         * MASK to shift positions and lengths.
         */
        private val offsetKey = 742448038
        private val lengthKey = -178376853
        private val seedKey = 1462430947
        /**
         * When this is null, decodeString reads encodedChars instead.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Builds a string from the encoded tables and stores it in out[0].
        private fun decodeString(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            shift: Short,
            lengthIndex: Int,
            out: Array<Any?>
        ) {
            // state carries the read index, the character count and the current and previous
            // characters between this method and resolveStart.
            val state = DecodeState()
            val builder = StringBuilder()
            // resolveInt supplies the length. A result of -1 means the length must be read from
            // the encoded table instead, and fromBytes becomes 1.
            var length = resolveInt(lengthIndex, lengthKey)
            val fromBytes = if (length == -1) 1 else 0

            if (fromBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = resolveByte(bytes[i].toInt())
                    }
                    bytes = decoded
                }
                // The length is the masked table entry plus the masked lengthKey, truncated to a
                // byte when encodedBytes exists and to a short otherwise.
                length = if (bytes != null) {
                    val position = resolveInt(offset, offsetKey)
                    ((encodedBytes!![position].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedChars!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, and out[0] receives the empty builder.
            if (length > 0) {
                // The table is read backwards: index starts near offset plus length and is
                // decremented on each read, with fromBytes adding one when the length came from
                // the table.
                state.index = fromBytes + ((offsetKey.toLong() xor MASK).toInt() + (offset + length - 2))
                (resolveStart(state, seed, seedKey, builder) as StringBuilder).append(state.current)
                state.previous = state.current

                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null

                state.count = 1
                // Each later character is the masked entry plus shift, truncated, XORed with
                // xorKey, and added to the previous character's code. For example, entry 5, shift
                // 2, xorKey 1 and previous 'A' (65) give (7 xor 1) + 65 = 71, which is 'G'.
                while (state.count < length) {
                    if (useBytes) {
                        val masked = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current =
                            (((masked + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        val masked = (encodedChars!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (((masked + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            out[0] = builder.toString()
        }

        /**
         * Looks up, once, a method taking two Ints on a class from DecoderRuntime.loadClass, with
         * a name from decodeName, and calls it with a null receiver, so the method must be static.
         */
        private fun resolveInt(first: Int, second: Int): Int = unwrapped {
            val method = cachedMethod(-2013912985) {
                val owner = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }
            method.invoke(null, first, second) as Int
        }

        /**
         * Same pattern as resolveInt, with a single Int argument and a Byte result.
         */
        private fun resolveByte(value: Int): Byte = unwrapped {
            val method = cachedMethod(26780931) {
                val owner = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }
            method.invoke(null, value) as Byte
        }

        private fun resolveStart(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? = unwrapped {
            val method = cachedMethod(-225920088) {
                val owner = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                // The name arguments come from nameBytes.size truncated to a byte, so the method
                // chosen depends on that table's length.
                val size = nameBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
            }
            method.invoke(null, state, seed, key, builder)
        }

        /**
         * Stores the first lookup result under key in the shared DecoderRuntime.methodCache and
         * reuses it for that key. Keys must stay distinct across every caller of the cache.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = DecoderRuntime.methodCache[key]
            if (method == null) {
                method = lookup()
                DecoderRuntime.methodCache[key] = method
            }
            return method as Method
        }

        // Reflection failures are rethrown as their cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // Lookup failures inside cachedMethod are unwrapped as well, because the whole
                // block runs inside the try.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds first * 4 + 1 bytes. It starts from second * 2 + 102 and subtracts successive
         * entries of source, beginning at third * 4 + 4. For example, first 0 gives one byte and
         * never reads the table, while first 1 gives five bytes using four subtractions.
         */
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var index = third * 4 + 4
            val source: ByteArray? = nameBytes
            val length = first * 4 + 1
            var value = second * 2 + 102
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits, so values outside the byte range wrap.
                bytes[position] = value.toByte()
                if (next == length) {
                    // every byte becomes the char with the same value
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position = next
                value += -step
                index++
            }
        }
    }
}
