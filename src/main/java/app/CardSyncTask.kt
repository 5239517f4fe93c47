/*
 * Runs at startup to pull the remote card list and apply each remote card's state to the matching
 * locally stored HCE card, then recompute which card-dependent features are available. The
 * constructor gets the feature settings, sync environment and card API by invoking reflective
 * getters on static owner objects. Each Method is cached in ClassTable.methodCache under a fixed
 * key, so later constructions skip the lookup. run builds an asynchronous chain and returns at
 * once. Feature flags are set from the subscriber's result callback, and errors go to
 * SyncErrorLogger, which builds a tag and a message prefix on each call and writes them with the
 * error to AppLog.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class CardSyncTask : StartupTask {
    private val featureSettings: FeatureSettings
    private val syncEnvironment: SyncEnvironment
    private val cardApi: CardApi

    /**
     * All three lookups follow the same pattern. A static field of a resolved class gives the
     * owner instance, the getter comes from the cache or is resolved and stored, and then it is
     * invoked on the owner. Any failure aborts construction.
     */
    init {
        // The dependencies are looked up reflectively through the class table.
        val settingsOwner = (ClassTable.resolve('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val settings: Any? = try {
            // On a cache miss, getMethod and put run once for this key, so every later lookup is a
            // single map read.
            var getter = ClassTable.methodCache.get(1846808193)
            if (getter == null) {
                getter = (ClassTable.resolve('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ClassTable.methodCache.put(1846808193, getter)
            }
            (getter as Method).invoke(settingsOwner)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown inside the getter, so rethrowing the cause
            // surfaces the getter's own failure; a lookup failure with no cause is rethrown
            // unchanged.
            throw e.cause ?: e
        }
        // The cast sits outside the try, so a null or differently typed result throws here rather
        // than inside the handler.
        featureSettings = settings as FeatureSettings

        val environmentOwner = (ClassTable.resolve('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        val environment: Any? = try {
            var getter = ClassTable.methodCache.get(330075605)
            if (getter == null) {
                getter = (ClassTable.resolve('\u0000', 3321, 39) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ClassTable.methodCache.put(330075605, getter)
            }
            (getter as Method).invoke(environmentOwner)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        syncEnvironment = environment as SyncEnvironment

        val apiOwner = (ClassTable.resolve('\u0000', 3531, 16) as Class<*>).getField("ActivityViewModelLazyKt").get(null)
        // Unlike the two lookups above, this cast is inside the try; a ClassCastException has no
        // cause, so it is rethrown as is.
        cardApi = try {
            var getter = ClassTable.methodCache.get(2138546452)
            if (getter == null) {
                getter = (ClassTable.resolve('\u7f14', 3547, 21) as Class<*>).getMethod("read")
                ClassTable.methodCache.put(2138546452, getter)
            }
            (getter as Method).invoke(apiOwner) as CardApi
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun run(): Boolean {
        // The enabled flag and the local card list are read once, before any sync work.
        // updateFeatures uses these captured values, not the state after remote cards are applied.
        val featuresEnabled = featureSettings.isCardFeaturesEnabled()
        val cards = CardStore.shared.cards()
        val pending = cardApi.fetchCards()
        // ResponseCards turns each response into its cards, so each downstream element is a single
        // remote card.
        val remoteCards = pending.flattenToStream(StreamFunction<Any, Iterable<*>> { response -> ResponseCards(response as CardListResponse) })

        // Applies the remote state to the matching local card, if there is one.
        val syncCard: (RemoteCard) -> Unit? = { remoteCard ->
            val card: MatrixHCECard? = HceWallet.shared.cardStorage().findCard(remoteCard.cardId())
            if (card != null) {
                // The environment's current value is read again for every card, not once per run.
                CardRules.applyRemoteState(card, remoteCard, syncEnvironment.current())
                Unit
            } else {
                // A remote card with no local match is skipped; the per-card result is not used
                // further.
                null
            }
        }
        // The per-card work runs on WorkScheduler, and results are handed to ResultScheduler, so
        // both subscriber callbacks run there.
        val syncedCards = remoteCards.map { remoteCard -> syncCard(remoteCard as RemoteCard) }
                .runOn(WorkScheduler.get())
                .deliverOn(ResultScheduler.get())

        // The shortcut reuses the primary feature check, so it always gets the same value as the
        // primary feature. If featuresEnabled is false, all four setters receive false whatever
        // cards holds.
        val updateFeatures: () -> Unit = {
            featureSettings.setPrimaryFeatureAvailable(featuresEnabled && CardRules.supportsPrimaryFeature(cards))
            featureSettings.setSecondaryFeatureAvailable(featuresEnabled && CardRules.supportsSecondaryFeature(cards))
            featureSettings.setTertiaryFeatureAvailable(featuresEnabled && CardRules.supportsTertiaryFeature(cards))
            featureSettings.setPrimaryShortcutAvailable(featuresEnabled && CardRules.supportsPrimaryFeature(cards))
        }
        syncedCards.subscribe({ updateFeatures() }, { error -> SyncErrorLogger(error as Throwable) })
        // true is returned before the sync finishes, so it does not reflect whether the sync
        // succeeded.
        return true
    }

    private object ResponseCards : kotlin.jvm.internal.Lambda<Iterable<RemoteCard>>(1), (CardListResponse) -> Iterable<RemoteCard> {
        override fun invoke(response: CardListResponse): Iterable<RemoteCard> {
            return cardsOf(response)
        }

        /**
         * Generic casts are erased, so elements are not checked here. A non-RemoteCard element
         * fails later at the cast in the map step.
         */
        @Suppress("UNCHECKED_CAST")
        fun cardsOf(response: CardListResponse): Iterable<RemoteCard> {
            return response.cards() as Iterable<RemoteCard>
        }
    }

    /**
     * The subscriber's error callback; invoke passes the error to logError.
     */
    private object SyncErrorLogger : kotlin.jvm.internal.Lambda<Unit>(1), (Throwable) -> Unit {
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 164
        private var cipherGuardCounter = 0
        private var cipherGuardValue = 1
        private var guardCounter = 0
        private var guardValue = 1

        init {
            // decrypt reads keyLong, keyInt and keyChar, so loadKeys must run before any message
            // is built.
            loadKeys()
            val next = guardCounter + 51
            guardValue = next % 128
            if (next % 2 == 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
        }

        override fun invoke(error: Throwable) {
            val first = guardValue + 37
            guardCounter = first % 128
            logError(error)
            val next = guardCounter + 9
            guardValue = next % 128
            if (next % 2 == 0) {
                val trap = 93 / 0
            }
        }

        /**
         * The tag and the prefix are rebuilt by decrypt on every call. The logged message is the
         * prefix followed by the error's toString.
         */
        fun logError(error: Throwable) {
            val log = AppLog.shared
            val tagResult = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), -103380835, charArrayOf(), '\u2db7', charArrayOf(), tagResult)
            // Interning makes every call share one instance of the decoded tag.
            val tag = (tagResult[0] as String).intern()
            val prefixResult = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefixResult)
            val prefix = (prefixResult[0] as String).intern()
            log.log(tag, StringBuilder(prefix).append(error).toString())
            val next = guardValue + 15
            guardCounter = next % 128
            if (next % 2 != 0) {
                val missing: Any? = null
                missing!!.hashCode()
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(seedSource: CharArray, seedShift: Int, encoded: CharArray, keyShift: Char, keySource: CharArray, out: Array<Any?>) {
            // Working copies of keySource and seedSource are used, so the caller's arrays are
            // never changed.
            val state = CipherState()
            val key = CharArray(keySource.size)
            val seed = CharArray(seedSource.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(seedSource, 0, seed, 0, seed.size)
            key[0] = (key[0].code xor keyShift.code).toChar()
            seed[2] = (seed[2].code + seedShift.toChar().code).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            val start = cipherGuardValue + 91
            cipherGuardCounter = start % 128
            // One output char is produced per encoded char. An empty encoded array skips the loop
            // and yields an empty string.
            while (state.index < length) {
                val step = cipherGuardCounter + 1
                cipherGuardValue = step % 128

                // Three reflective helpers take the shared CipherState. Two of them yield the seed
                // and key indices, and the third updates the state, including state.value, used
                // below.
                val seedIndex: Int = try {
                    var method = ClassTable.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ClassTable.resolve('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ClassTable.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyIndex: Int = try {
                    var method = ClassTable.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ClassTable.resolve('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ClassTable.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 means only the first four key chars feed this step.
                val mixedKey = key[state.index % 4].code * 32718
                val seedChar = seed[seedIndex]
                try {
                    var method = ClassTable.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ClassTable.resolve('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassTable.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedIndexKey = key[keyIndex].code * 32718
                val currentSeed = seed[seedIndex]
                // The fourth helper derives the next seed char from the key char at keyIndex and
                // the current seed char. That char is stored back so the next iteration uses it.
                val nextSeed: Char = try {
                    var method = ClassTable.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ClassTable.resolve('\uf425', 1336, 16) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassTable.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedIndexKey, currentSeed.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                seed[keyIndex] = nextSeed
                key[keyIndex] = state.value
                // Each stored key is XORed with the same mask before combining. The result is
                // truncated to Char, so only the low 16 bits of the whole expression reach the
                // output.
                result[state.index] = (encoded[state.index].code.toLong()
                        xor key[keyIndex].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Sets the three values that decrypt mixes into every output char.
         */
        fun loadKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u95ee'
        }

        // Decodes a reflected method name and stores it in out[0].
        private fun decodeName(offset: Int, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val source = nameBytes
            val length = 1 - lengthSeed * 2
            var index = 4 - offset * 4
            var value = start * 7 + 114
            val name = ByteArray(length)
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                val next = position + 1
                name[position] = value.toByte()
                if (next == length) {
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                // This is reached only when more than one byte is needed, and it needs nameBytes
                // to hold enough entries from the starting index.
                val step = source[index]
                position = next
                value += -step
                index++
            }
        }
    }
}
