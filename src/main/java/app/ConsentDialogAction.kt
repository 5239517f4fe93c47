/*
 * Builds and shows an informational list dialog about liberal professions during additional user
 * data onboarding. invoke hands off to showDialog, which asks the owner for the display callback
 * and pulls consent items from ConsentPageHolder.dispatch and a link from
 * ConsentLinkHolder.dispatch. It then turns the link into a URL list, adds a string resource and a
 * decoded text, and passes the bundle to the callback as an InfoListDialog. The companion holds
 * step counters and tables shared by every instance, plus decodeString and decodeName.
 * decodeString resolves its helper methods by reflection and caches them for later passes.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed anywhere a ()
 * -> Unit is expected; each call shows the dialog again.
 */
internal class ConsentDialogAction(
    private val owner: AdditionalUserDataController,
    private val page: ConsentPageHolder,
    private val consentRepository: ConsentLinkHolder
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The step counters live in the companion, so every instance shares them; % 128 keeps
        // stored values in 0..127, e.g. dialogStepA 0 gives step 117 and dialogStepB 117.
        val step = dialogStepA + 117
        dialogStepB = step % 128
        showDialog()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showDialog() {
        val step = dialogStepA + 83
        dialogStepB = step % 128
        // The callback fetched here is invoked only once, at the end, with the finished dialog
        // model.
        val displayAction = owner.accessDialogListener()
        val consentPage: List<ConsentItem> = (ConsentPageHolder.dispatch(
            arrayOf<Any>(page), 109326749, -109326748, System.identityHashCode(page)
        ) as ConsentSection).getItems()
        // The list holds the link's URL only when it is non-empty and is otherwise empty, so the
        // dialog never receives a blank URL; the link is fetched once for the check and again for
        // the value.
        val urls: List<Any?> =
            if ((ConsentLinkHolder.dispatch(
                    arrayOf<Any>(consentRepository), 594614147, -594614147,
                    System.identityHashCode(consentRepository)
                ) as ConsentLink).getUrl().isNotEmpty()
            ) {
                listOf(
                    (ConsentLinkHolder.dispatch(
                        arrayOf<Any>(consentRepository), 594614147, -594614147,
                        System.identityHashCode(consentRepository)
                    ) as ConsentLink).getUrl()
                )
            } else {
                // This branch only advances the shared counters before yielding the empty list.
                val first = dialogStepB + 87
                dialogStepA = first % 128
                val empty = emptyList<Any?>()
                val second = dialogStepB + 11
                dialogStepA = second % 128
                empty
            }
        val message = ResourceStrings.getString(R.string.onboarding_additional_user_data_info_point_liberal_profession)
        // decodeString returns its result through slot 0 of a one-element array, which is read and
        // interned on the next line.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(18, '\u4a7a', 0, decoded)
        val decodedText = (decoded[0] as String).intern()
        // Arguments go in the order items, URLs, message text, title resource id, decoded text.
        displayAction(
            DialogModels.Onboarding.InfoListDialog(
                consentPage,
                urls,
                message,
                R.string.onboarding_additional_user_data_liberal_profession_dialog_title,
                decodedText
            )
        )
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val byteSeed = 217
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var dialogStepA = 0
        private var dialogStepB = 1
        private val encodedChars: CharArray = charArrayOf()
        private val decodeKey = -3418210850888428600L

        // Decodes an embedded string through reflectively resolved helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Nothing in this loop advances counter.index directly; termination relies on the
            // reflective call at the end of each pass, which receives the counter.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeStepB + 25
                decodeStepA = step % 128
                val position = counter.index
                // The parity of the step picks how the table index is formed: offset ushr index
                // when odd, index + offset when even.
                val encoded = if (step % 2 != 0) {
                    encodedChars[offset ushr counter.index]
                } else {
                    encodedChars[counter.index + offset]
                }
                val charValue: Long
                try {
                    // Each helper is resolved once and cached under a fixed int key, so later
                    // characters and later calls skip the lookup. Failures are rethrown as their
                    // cause, so callers see the helper's own exception instead of the reflection
                    // wrapper.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // The helper's method name is built by decodeName from entries of
                        // keyBytes.
                        val first = (keyBytes[3] - 1).toByte()
                        val second = keyBytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrambled: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    scrambled = (method as Method).invoke(
                        null, charValue, position.toLong(), decodeKey, key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the position captured before the counter call, so any
                // change that call makes does not shift the slot.
                values[position] = scrambled
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (keyBytes[3] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), first.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass narrows each long to Int and then to Char, which keeps only its low
            // 16 bits.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeStepA + 109
                decodeStepB = step % 128
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (keyBytes[3] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), first.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // The assembled characters become the result in out[0].
            out[0] = String(chars)
        }

        // Builds a method name from the embedded byte table.
        private fun decodeName(base: Byte, start: Int, count: Short, out: Array<Any?>) {
            // The output length is 1 - count * 3, so count -1 gives 4 bytes. The first byte is 116
            // - start * 4, which is 116 when start is 0. Each later byte subtracts the next table
            // entry from the previous value, reading from index 4 - base * 4 onward.
            val size = 1 - count * 3
            var value = 116 - start * 4
            val from = 4 - base * 4
            val data: ByteArray? = keyBytes
            val bytes = ByteArray(size)
            var written: Int
            var source: Int
            if (data == null) {
                written = 0
                source = from
                source++
                value = from + -size
            } else {
                written = 0
                source = from
            }
            // A byte is written before the length check, so size must be at least 1. A size of 0
            // fails on bytes[0], and a negative size fails when the array is allocated.
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data!![source]
                written = next
                source++
                value -= delta
            }
        }
    }
}
