/*
 * Handles subscription detail requests by starting a use case for each callback and writing its
 * result into the view state through a build block: payment card, unsubscribe result, active
 * subscription, and whether cards exist. checkForSubscriptionCards also puts a string decoded at
 * runtime into its CardQuery. The decoding is done by the companion's decryptString. It combines
 * key fields set when the companion is initialized with steps that are looked up by reflection,
 * cached in ReflectionCache, and named through decodeName. The only state these members share is
 * the companion's key fields.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.lang.reflect.Method
import common.CardBrands
import common.CardFilters
import common.CardIssuers
import common.CardNetworks
import common.CardQuery
import common.CardRegions
import common.CardTypes
import common.DecodeState
import common.FetchActiveSubscriptionUseCase
import common.GetMatrixHceCardParams
import o.GetMatrixHceCardUseCase
import common.InjectConstructor
import common.LoadCardsUseCase
import common.ReflectionCache
import common.SubscriptionDetailsCallbacks
import common.SubscriptionDetailsState
import common.UnsubscribeUseCase
import common.build
import common.execute

/**
 * Provides support for interacting with active user's subscriptions.
 *
 */
class SubscriptionDetailsViewModel @InjectConstructor constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val unsubscribeFromSubscriptionUseCase: UnsubscribeUseCase,
    private val fetchActiveSubscriptionUseCase: FetchActiveSubscriptionUseCase,
    private val loadCardsUseCase: LoadCardsUseCase
) : DataModelViewModel<SubscriptionDetailsState>(), SubscriptionDetailsCallbacks {

    /**
     * Tries fetching the Matrix card used for paying a specific subscription.
     *
     * @param [identifier] The Matrix card identifier.
     */
    override fun retrieveSubscriptionPaymentCard(identifier: String) {
        // The identifier is wrapped in GetMatrixHceCardParams, and the card the use case returns
        // is stored in state with setPaymentCard.
        getMatrixHceCardUseCase.build(
            parameters = GetMatrixHceCardParams(identifier)
        ).execute(this) {
            build {
                setPaymentCard(it)
            }
        }
    }

    /**
     * Tries unsubscribing a user from the current subscription.
     */
    override fun unsubscribeFromSubscription() {
        // This use case takes no parameters, so it runs without a build step, and its result is
        // stored as-is.
        unsubscribeFromSubscriptionUseCase.execute(this) {
            build {
                setResult(result = it)
            }
        }
    }

    /**
     * Tries retrieving the active subscription.
     */
    override fun getActiveSubscription() {
        fetchActiveSubscriptionUseCase.execute(this) {
            build {
                setSubscription(subscription = it)
            }
        }
    }

    /**
     * Tries checking if a client has Matrix cards linked to the given subscription.
     *
     * @param [subscriptionId] The id of the current subscription.
     */
    override fun checkForSubscriptionCards(subscriptionId: String) {
        // The query has one decoded string as its first element, then six filter entries, the last
        // of which is scoped to subscriptionId, then the literal 2.
        val query = CardQuery(
            arrayOf(decryptString(charArrayOf(), 0, charArrayOf(), '\u2cdb', charArrayOf()).intern()),
            listOf(
                CardTypes.instance.build(),
                CardBrands.instance.build(),
                CardNetworks.instance.create(),
                CardIssuers.instance.create(),
                CardRegions.instance.build(),
                CardFilters.instance.create(subscriptionId)
            ),
            2
        )
        loadCardsUseCase.build(parameters = query).execute(this) {
            build {
                // A null card list passes null rather than false, and an empty list passes false.
                setHasCards(hasCards = it.cards?.isNotEmpty())
            }
        }
    }

    /**
     * The companion holds the key fields and helpers that decryptString and decodeName read.
     */
    private companion object {
        /** Mask applied to the key fields while decoding strings. */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        /**
         * These zero values are assigned before the init block runs, because declarations and init
         * blocks execute in source order. If the init block were moved above these declarations,
         * the zeros would overwrite the keys.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'
        /**
         * decodeName reads this table one step per output byte after the first.
         */
        private val NAME_TABLE = byteArrayOf()

        init {
            initKeys()
        }

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\uf849'
        }

        /**
         * Decodes an encrypted string literal; the mixing steps are resolved reflectively.
         */
        private fun decryptString(state: CharArray, offset: Int, data: CharArray, seed: Char, key: CharArray): String {
            // The cursor is passed to the reflective steps. Its index drives the loop, and its
            // value becomes the new key character at each step.
            val cursor = DecodeState()
            // The inputs are copied so the caller's arrays stay unchanged when the first key
            // character and the third state character are adjusted.
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            // The output has exactly one character per character of data.
            val length = data.size
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val first: Int = try {
                    // Each resolved Method is cached under a fixed integer key, so reflection only
                    // happens on the first character of the first call.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = owner.getMethod(decodeName(0, 1, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // An exception thrown inside the invoked method reaches here wrapped, so its
                    // cause is rethrown in place of the wrapper.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Because of the modulo, only the first four key characters are used here, for
                // example index 5 reads keyCopy[1].
                val mixedKey = keyCopy[cursor.index % 4].code * 32718
                val stateChar = stateCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, mixedKey, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedState = keyCopy[second].code * 32718
                val nextState = stateCopy[first]
                val next: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedState, nextState.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back at position second makes each character depend on the updates made
                // for earlier characters.
                stateCopy[second] = next
                keyCopy[second] = cursor.value
                // The final toInt().toChar() keeps only the low 16 bits, so from every XOR term
                // only the low 16 bits affect the output character.
                result[cursor.index] = (data[cursor.index].code.toLong() xor
                    keyCopy[second].code.toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            return String(result)
        }

        /**
         * Builds a reflective method name from [NAME_TABLE].
         */
        private fun decodeName(start: Int, base: Byte, size: Byte): String {
            // Each output byte after the first is the previous one minus the next table entry.
            var value = 121 - base * 7
            // When size is 0, count is 1, so the loop returns after writing the first byte and
            // never reads the table.
            val count = size * 4 + 1
            val table = NAME_TABLE
            // When start is 0, reading begins at table index 4, and each start step moves it back
            // by 3.
            var source = 4 - start * 3
            val bytes = ByteArray(count)
            val last = count - 1
            var position = 0
            while (true) {
                // value is an Int, and toByte keeps its low 8 bits, so repeated subtraction wraps
                // around rather than failing.
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 turns each byte into exactly one character, so the name has count
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[source]
                position++
                source++
                value += -step
            }
        }
    }
}
