/*
 * Turns card parameters into an observable stream of card record states, and turns a card record
 * into a message string that is also passed to a card fetched from the store. The generic entry
 * points cast their argument and forward it: transform goes to read(CardRecord), and read(Any?)
 * goes to write(CardParams). write(CardParams) must run before read(CardRecord), because it stores
 * the parameters whose card id the message uses; otherwise the default CardParams() is used. The
 * companion builds string pieces at run time from char and byte arrays, using methods looked up by
 * reflection.
 */
package o

import domain.DataState

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class CardDataUseCase @InjectConstructor constructor(
    private val repository: CardRepository,
    private val cardStore: CardStore
) : FlowUseCase() {

    /**
     * Replaced by write(CardParams) and read when a record is turned into a message; it starts as
     * a default CardParams().
     */
    private var pixel: CardParams = CardParams()

    override fun transform(o: Any?): Any =
        read(o as CardRecord)

    override fun read(o: Any?): Flow<DataState<CardRecord>> =
        write(o as CardParams)

    override fun write(): Any = defaultValue()

    /**
     * Returns an empty string when the record's raw data is null or empty; otherwise it returns
     * the built message, which is also delivered to the stored card.
     */
    protected fun read(record: CardRecord): String {
        val message = if (record.rawData()?.isNotEmpty() == true) {
            val encoded = DataEncoder.encode(record.rawData() ?: "")
            val cardId = pixel.cardId()
            val currentTimeMillis = System.currentTimeMillis()
            // Each decryptChars call leaves its result in the one-slot array passed last; the
            // prefix and the key prefix use identical arguments, so they yield the same text.
            val prefix = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 10, 184, 9, true, prefix)
            val separator = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf('\u0000'), 1, 174, 1, false, separator)
            // The content joins the prefix, card id, separator and current time in milliseconds,
            // so it differs from call to call.
            val content = "${(prefix[0] as String).intern()}$cardId${(separator[0] as String).intern()}$currentTimeMillis"
            val keyId = pixel.cardId()
            val keyPrefix = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 10, 184, 9, true, keyPrefix)
            MessageFactory.build(
                encoded,
                content,
                "${(keyPrefix[0] as String).intern()}$keyId"
            ).toString()
        } else {
            ""
        }

        // No store lookup happens when no message was built.
        if (message.isNotEmpty()) {
            // The lookup may return null, and delivery then does not happen.
            val caller = CardStore.dispatch(
                arrayOf<Any?>(cardStore, pixel.cardId()),
                -476370552,
                476370555,
                System.identityHashCode(cardStore)
            ) as com.insidesecure.hce.MatrixHCECard?
            caller?.let { CardMessages.deliver(it, message) }
        }

        return message
    }

    protected fun write(pixel: CardParams): Flow<DataState<CardRecord>> {
        // Stored before observing so that a later read(CardRecord) uses this card's id.
        this.pixel = pixel
        val flow = repository.observeCard(pixel.cardId())
        // The wrapper drops states that DataStateChecks.shouldSkip rejects before they reach the
        // collector.
        return WrappedFlow(flow)
    }

    /**
     * Supplies the result of write().
     */
    protected fun defaultValue(): String = ""

    private companion object {
        private const val seedValue: Int = 236
        private val encodedBytes17: ByteArray? = byteArrayOf()
        private var hashSeed: Int = 661538665

        // Decodes a char array through the dynamically loaded decoder, then rotates and optionally reverses it
        @JvmStatic
        private fun decryptChars(cs: CharArray, i: Int, key: Int, shift: Int, reverse: Boolean, os: Array<Any?>) {
            val error = DecodeState()
            var cs1 = CharArray(i)
            error.index = 0
            while (error.index < i) {
                error.current = cs[error.index]
                // Each char is first offset by key, then replaced by the reflected method's result
                // for that char and hashSeed.
                cs1[error.index] = error.current + key
                val i4 = error.index
                val c = cs1[i4]
                val charValue = try {
                    // methodCache is keyed by a number, so the reflective lookup runs once per key
                    // and later calls reuse the cached Method.
                    val caller = DynamicClasses.methodCache.getOrPut(2055536084) {
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(0, 0, 0.toByte(), name)
                        (DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Int::class.java, Int::class.java)
                    } as Method
                    caller.invoke(null, c.code, hashSeed) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                cs1[i4] = charValue
                try {
                    val caller = DynamicClasses.methodCache.getOrPut(-508744446) {
                        (DynamicClasses.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    } as Method
                    // The loop index is not incremented here directly; the loop moves on only
                    // through this reflected call on error.
                    caller.invoke(null, error, error)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which must not exceed i: with i = 4 and shift = 1, "abcd"
            // becomes "bcda".
            if (shift > 0) {
                error.shift = shift
                val cs2 = CharArray(i)
                System.arraycopy(cs1, 0, cs2, 0, i)
                System.arraycopy(cs2, 0, cs1, i - error.shift, error.shift)
                System.arraycopy(cs2, error.shift, cs1, 0, i - error.shift)
            }
            // Reversal runs after rotation, so both steps can apply to the same array.
            if (reverse) {
                val cs2: CharArray = CharArray(i)
                error.index = 0
                while (error.index < i) {
                    cs2[error.index] = cs1[i - error.index - 1]
                    try {
                        val caller = DynamicClasses.methodCache.getOrPut(-508744446) {
                            (DynamicClasses.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        } as Method
                        caller.invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs1 = cs2
            }
            os[0] = String(cs1)
        }

        // Builds a string from running sums over the encoded bytes
        @JvmStatic
        private fun decryptBytes(i: Int, i1: Int, b: Byte, os: Array<Any?>) {
            // i2 is the read position in encodedBytes17, advanced before each read; i3 = b * 3 + 1
            // is the output length.
            var i2 = 3 - i * 2
            val i3 = b * 3 + 1
            var i4 = 122 - i1 * 4
            val bs = encodedBytes17
            val bs1 = ByteArray(i3)
            val i5 = i3 - 1
            var i6: Int = 0
            // With no encoded bytes, the start value is shifted by i2.
            if (bs == null) {
                i4 = i2 + i4
            }
            while (true) {
                i2++
                bs1[i6] = i4.toByte()
                val i7 = i6 + 1
                // When b is 0, the loop stops after the first byte, so the encoded bytes are never
                // read.
                if (i6 == i5) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next encoded byte, a running sum.
                val b1 = bs!![i2]
                i6 = i7
                i4 += b1
            }
        }
    }
}
