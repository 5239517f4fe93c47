/*
 * Shows the benefits of a card passed in through saved state. On each resume, onResume decodes the
 * key for that state entry with decryptString, reads and maps the Parcelable into a CardModel,
 * puts it in the screen state and then sends a LoadCardBenefits event. handleEvent answers only
 * that event type and hands the card id to the use case, whose output fills the benefits field.
 * The companion object holds the key values that initKeys sets and decryptString reads, so
 * initKeys must run before any decoding, which its init block makes sure of.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.lang.reflect.Method

import shared.CardBenefitsContract
import shared.CardBenefitsParams
import domain.CardBenefitsState
import shared.CardModel
import shared.CipherState
import shared.DataState
import shared.DecryptorRegistry
import shared.Inject
import shared.LoadCardBenefitsUseCase
import shared.ParcelableMapper

import ro.fenbeto.commons.components.ComposeViewModel

class CardBenefitsViewModel1 @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val loadCardBenefitsUseCase: LoadCardBenefitsUseCase
) : ComposeViewModel<CardBenefitsState, CardBenefitsContract.Event>() {

    override fun setInitialState(): CardBenefitsState {
        return CardBenefitsState()
    }

    override fun onResume() {
        super.onResume()
        // A one-slot array serves as an out-parameter, because decryptString returns nothing and
        // writes its decoded string into slot 0.
        val key = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), key)
        // If the handle has no entry for the key, the let block is skipped, so no card is set and
        // nothing is loaded on this resume.
        savedStateHandle.get<Parcelable>((key[0] as String).intern())?.let {
            // The cast throws a ClassCastException if the mapper returns anything other than a
            // CardModel.
            val cardModel = ParcelableMapper.fromParcelable(it) as CardModel
            setState { copy(card = DataState(cardModel)) }

            // Routes the load through handleEvent so that the same path serves both this call and
            // events sent from outside.
            handleEvent(CardBenefitsContract.Event.LoadCardBenefits(cardModel.id))
        }
    }

    override fun handleEvent(event: CardBenefitsContract.Event) {
        super.handleEvent(event)
        // The base handler sees every event first, and only LoadCardBenefits goes on to the use
        // case.
        if (event !is CardBenefitsContract.Event.LoadCardBenefits) {
            return
        }
        // The predicate accepts a result only when it succeeded, is not loading and holds
        // non-empty data, and the update lambda copies the result into the benefits field.
        loadCardBenefitsUseCase.execute(
            this,
            CardBenefitsParams(event.cardId),
            predicate = { it -> it.isSuccess() && !it.isLoading && it.data.isNotEmpty() },
            updateDataStateAction = { copy(benefits = it) },
        )
    }

    companion object {
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private var keyInt = 0
        private val methodNameData: ByteArray? = byteArrayOf()

        init {
            initKeys()
        }

        /**
         * The three fields are XORed with a fixed constant at their point of use, so they must
         * hold these values before decryptString runs.
         */
        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u233a'
        }

        // Decodes an obfuscated string and stores it in out[0]; the cipher steps are resolved via reflection.
        private fun decryptString(
            seed: CharArray,
            offset: Int,
            encrypted: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            // Works on copies, so the writes at the mask step and in the loop never change the
            // caller's key or seed arrays.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = seedCopy[2] + offset.toChar().code
            val length = encrypted.size
            val result = CharArray(length)
            state.index = 0
            // Each pass decodes one character at state.index, and it also rewrites one seed slot
            // and one key slot that later passes read.
            while (state.index < length) {
                var seedIndex = 0
                var keyIndex = 0
                try {
                    // Each reflective Method is cached under a fixed int id, so the class load and
                    // name lookup happen only when the cache has no entry for that id.
                    var indexMethod = DecryptorRegistry.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = DecryptorRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), same.toInt(), same.toShort(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        DecryptorRegistry.methodCache.put(-818761910, indexMethod)
                    }
                    seedIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = DecryptorRegistry.methodCache.get(-1356573093)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (DecryptorRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecryptorRegistry.methodCache.put(-1356573093, keyIndexMethod)
                    }
                    keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in an
                    // InvocationTargetException, so rethrowing the cause brings up the original
                    // exception.
                    throw e.cause ?: e
                }
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var updateMethod = DecryptorRegistry.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (DecryptorRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecryptorRegistry.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, keyProduct, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the key index that the reflective call at 113 returned, which may differ
                // from the state.index % 4 used for the update step above.
                val nextProduct = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val mixed: Char
                try {
                    var mixMethod = DecryptorRegistry.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val type = DecryptorRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), one.toInt(), (one - 1).toShort(), name)
                        mixMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecryptorRegistry.methodCache.put(-1139470247, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, nextProduct, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both writes change the working arrays, so each character's output depends on
                // every character decoded before it.
                seedCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.lastChar
                // XORs the encrypted character with the updated key character and with terms built
                // from keyLong, keyInt and keyChar, then narrows the result to a Char.
                result[state.index] = ((encrypted[state.index].code xor keyCopy[keyIndex].code).toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from methodNameData and stores it in out[0].
        private fun decodeMethodName(start: Int, shift: Int, count: Short, out: Array<Any?>) {
            // With start 0, reading of methodNameData begins at position 4.
            var position = 4 - start * 4
            var value = shift * 7 + 114
            val data = methodNameData
            // When count is 0, length is 1 and last is 0, so the loop stores one byte and returns
            // before it reads data.
            val length = 1 - count * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // When data is null, the position and starting value are adjusted, but data is still
            // read with !! whenever the loop goes past its first byte.
            if (data == null) {
                index = 0
                position++
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masks each byte with 0xff so that negative bytes map to chars 128 to 255 and
                    // are not sign-extended.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = data!![position]
                position++
                value += -b
            }
        }
    }
}
