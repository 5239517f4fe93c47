/*
 * Runs the card picker for transfers between cards: loading a list of cards, then turning a tap on
 * one of them into a navigation or error effect. loadEnrolledCards reads a transfer model from
 * saved state and keeps it in pickCardTransferModel. It then asks the use case for cards, filtered
 * by that model's variant, and the callback writes them into the state. On CardSelected,
 * handleEvent records the index, derives a UUID string for the chosen card and branches on the
 * stored variant to build an effect. The private decoders and the companion produce the
 * saved-state and navigation keys and the error text at run time, resolving helper methods through
 * ReflectionCache and caching them there.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.model.TransactionBetweenCardsCarrierModel
import shared.BlockCursor
import shared.CipherCursor
import shared.CurrencyType
import shared.DecodeCursor
import o.Filter
import shared.GetInterCardsTransferCardsUseCase
import shared.MethodDispatcher
import shared.OperationType
import shared.ParcelableUtils
import shared.PickCardContract
import shared.PickCardState
import shared.ReflectionCache
import shared.StreamCursor
import shared.ViewModelInject
import java.lang.reflect.Method

/**
 * The use case fills the card list, savedStateHandle supplies the transfer model, and navData from
 * the base class supplies the carrier model that the switch and back flows reuse.
 */
class PickCardViewModel1 @ViewModelInject constructor(
    private val getInterCardsTransferCardsUseCase: GetInterCardsTransferCardsUseCase,
    private val savedStateHandle: SavedStateHandle
) : ComposeViewModel<PickCardState, PickCardContract.Event, PickCardContract.Effect>() {

    /**
     * Assigned only in loadEnrolledCards, so a CardSelected that arrives before any LoadCards
     * reads an uninitialized lateinit property and throws.
     */
    private lateinit var pickCardTransferModel: PickCardTransferModel

    /**
     * Starts with an empty card list, so a CardSelected index has nothing to point at until a
     * use-case callback has replaced the cards.
     */
    override fun setInitialState(): PickCardState = PickCardState(emptyList(), 0, true)

    override fun handleEvent(event: PickCardContract.Event) {
        // The base class handles the event first, and this subclass reacts to it only afterwards.
        super.handleEvent(event)
        when (event) {
            is PickCardContract.Event.Back -> setEffect {
                // The current carrier model goes back with the navigation and is null when navData
                // holds nothing under the carrier key.
                PickCardContract.Effect.NavigateBack(getCarrierModel())
            }

            is PickCardContract.Event.LoadCards -> loadEnrolledCards()

            is PickCardContract.Event.CardSelected -> {
                // The selected index is stored before the card is read, and the card is then taken
                // from the current viewState, so the index must lie inside the loaded list.
                setState { copy(selectedIndex = event.index) }
                // The dispatcher receives the chosen card, which must be a MatrixHCECard or the
                // cast throws, together with fixed arguments and the current time cut to an Int.
                // Its result is cast to String and used as the selected card's UUID in every
                // branch below.
                val selectedCardUUID = MethodDispatcher.dispatch(
                    arrayOf<Any?>(viewState.value.cards[event.index] as MatrixHCECard),
                    1096480039,
                    -1096480036,
                    System.currentTimeMillis().toInt()
                ) as String
                // pickCardTransferModel is a mutable property, so Kotlin does not smart-cast it
                // inside the branches, and the SecondEnterPickCard branch needs the explicit cast
                // to reach excludeCardUUID.
                when (pickCardTransferModel) {
                    is PickCardTransferModel.FirstEnterPickCard ->
                        setEffect {
                            // The first step builds no carrier model; it only passes the flow and
                            // the selected UUID on to the second picker.
                            PickCardContract.Effect.OpenSecondCardPicker(
                                pickCardTransferModel.transferFlow,
                                selectedCardUUID
                            )
                        }

                    is PickCardTransferModel.SecondEnterPickCard ->
                        setEffect {
                            // The transfer is built from the UUID carried in on the
                            // SecondEnterPickCard model, which is the first argument, and the
                            // newly selected UUID, which is the second.
                            val transferFlow = pickCardTransferModel.transferFlow
                            val excludeCardUUID =
                                (pickCardTransferModel as PickCardTransferModel.SecondEnterPickCard).excludeCardUUID
                            // Currency and operation type are fixed here and are not taken from
                            // the model or the state.
                            val currency = CurrencyType.EUR
                            val operationType = OperationType.SEND_MONEY
                            val decoded = arrayOfNulls<Any>(1)
                            // StreamDecoder writes its result into slot 0 of the holder array, and
                            // the interned string becomes the third constructor argument of the
                            // carrier model.
                            StreamDecoder.decode(charArrayOf(), 1, decoded)
                            PickCardContract.Effect.OpenTransfer(
                                transferFlow,
                                TransactionBetweenCardsCarrierModel(
                                    excludeCardUUID,
                                    selectedCardUUID,
                                    (decoded[0] as String).intern(),
                                    currency,
                                    operationType
                                )
                            )
                        }

                    is PickCardTransferModel.SwitchFirstPickedCard -> setEffect {
                        // Switching the first card needs an existing carrier model; without one, a
                        // decoded error message is shown and no transfer effect is emitted.
                        val carrierModel = getCarrierModel()
                        if (carrierModel == null) {
                            val decoded = arrayOfNulls<Any>(1)
                            // CipherDecoder writes its string into slot 0 of decoded, and that
                            // string is interned before it goes into ShowError.
                            CipherDecoder.decode(charArrayOf(), 0, charArrayOf(), '\u7585', charArrayOf(), decoded)
                            PickCardContract.Effect.ShowError((decoded[0] as String).intern())
                        } else {
                            // copy keeps every field of the existing carrier and replaces only
                            // fromCardUuid, so the destination, currency and operation carry over
                            // unchanged.
                            PickCardContract.Effect.FirstCardChanged(
                                pickCardTransferModel.transferFlow,
                                carrierModel.copy(
                                    fromCardUuid = selectedCardUUID,
                                )
                            )
                        }
                    }

                    is PickCardTransferModel.SwitchSecondPickedCard -> {
                        setEffect {
                            // This mirrors the first-card switch, but here the carrier's
                            // toCardUuid is the field that gets replaced.
                            val carrierModel = getCarrierModel()
                            if (carrierModel == null) {
                                val decoded = arrayOfNulls<Any>(1)
                                // BlockDecoder truncates its output to the requested length, 26
                                // here, before writing the message into slot 0.
                                BlockDecoder.decode(intArrayOf(), 26, decoded)
                                PickCardContract.Effect.ShowError((decoded[0] as String).intern())
                            } else {
                                // Only toCardUuid changes, and the fromCardUuid chosen earlier is
                                // kept.
                                PickCardContract.Effect.SecondCardChanged(
                                    pickCardTransferModel.transferFlow,
                                    carrierModel.copy(
                                        toCardUuid = selectedCardUUID,
                                    )
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    /**
     * Each call reloads the model from saved state, overwrites pickCardTransferModel and starts a
     * new card query.
     */
    private fun loadEnrolledCards() {
        val key = arrayOfNulls<Any>(1)
        // Decodes 25 characters from the companion table starting at entry 28, which gives the
        // saved-state key for the transfer model.
        decode(25, '\u0000', 28, key)
        // A missing entry, or a conversion that returns null, falls back to ErrorPickedCard, which
        // emits PickError instead of loading cards. A Parcelable that converts to some other type
        // fails the cast and throws.
        val transferModel = savedStateHandle.get<Parcelable>((key[0] as String).intern())
            ?.let { ParcelableUtils.fromParcelable(it) as PickCardTransferModel? } ?: PickCardTransferModel.ErrorPickedCard
        // The model is stored before the branch, so the later handleEvent calls see the same
        // variant that chose the filter.
        pickCardTransferModel = transferModel
        // The four loading branches differ only in the Filter arguments. The first argument is
        // null for the first entry and the model's excludeCardUUID otherwise; the third is true
        // for the two first-card variants and false for the two second-card variants; the fourth
        // is the carrier UUID for the same side, or null without a carrier. Every callback writes
        // the cards into the state and clears isLoading.
        when (transferModel) {
            is PickCardTransferModel.FirstEnterPickCard -> getInterCardsTransferCardsUseCase.execute(
                this,
                Filter(
                    null,
                    pickCardTransferModel.transferFlow,
                    true,
                    getCarrierModel()?.fromCardUuid
                )
            ) { state, cards -> state.copy(cards = cards, isLoading = false) }

            is PickCardTransferModel.SecondEnterPickCard -> getInterCardsTransferCardsUseCase.execute(
                this,
                Filter(
                    transferModel.excludeCardUUID,
                    pickCardTransferModel.transferFlow,
                    false,
                    getCarrierModel()?.toCardUuid
                )
            ) { state, cards -> state.copy(cards = cards, isLoading = false) }

            is PickCardTransferModel.SwitchFirstPickedCard -> getInterCardsTransferCardsUseCase.execute(
                this,
                Filter(
                    transferModel.excludeCardUUID,
                    pickCardTransferModel.transferFlow,
                    true,
                    getCarrierModel()?.fromCardUuid
                )
            ) { state, cards -> state.copy(cards = cards, isLoading = false) }

            is PickCardTransferModel.SwitchSecondPickedCard -> getInterCardsTransferCardsUseCase.execute(
                this,
                Filter(
                    transferModel.excludeCardUUID,
                    pickCardTransferModel.transferFlow,
                    false,
                    getCarrierModel()?.toCardUuid
                )
            ) { state, cards -> state.copy(cards = cards, isLoading = false) }

            is PickCardTransferModel.ErrorPickedCard -> setEffect { PickCardContract.Effect.PickError }

            else -> Unit
        }
    }

    /**
     * Each call decodes the key again and converts the Parcelable again; nothing is cached, so
     * callers can get separate but equal objects.
     */
    private fun getCarrierModel(): TransactionBetweenCardsCarrierModel? {
        val key = arrayOfNulls<Any>(1)
        // Decodes 28 characters starting at entry 0 of the companion table, XOR-mixed with a
        // different key character than the saved-state key uses.
        decode(28, '\ue5e9', 0, key)
        // Returns null when navData has no entry under the key or when the conversion yields null;
        // an entry of another type fails the cast and throws.
        val carrierModel = navData.getParcelable<Parcelable>((key[0] as String).intern())
            ?.let { ParcelableUtils.fromParcelable(it) as TransactionBetweenCardsCarrierModel? }
        return carrierModel
    }

    // String decoder used for the second-card transfer model.
    private object StreamDecoder {
        /**
         * This seed is XORed with a fixed mask before prepare and is also passed unmasked to each
         * per-character call.
         */
        private const val streamKey = -4803563885412067323L

        /**
         * Works in place on the buffer from prepare: its first four characters act as a repeating
         * mask, and the string starts after them. For example, at position 5 the character is
         * XORed with buffer entry 1 (5 % 4) and passed on with offset 1 (5 − 4).
         */
        fun decode(chars: CharArray, shift: Int, out: Array<Any?>) {
            val cursor = StreamCursor()
            val decoded = StreamCursor.prepare(streamKey xor 0xc2633718d77256e4uL.toLong(), chars, shift)
            // Positions 0 to 3 hold the mask, so decoding starts at 4, and the output constructor
            // at the end skips the same four characters.
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                // position % 4 always falls inside the mask, and the mask is never overwritten
                // because writes only go to positions of 4 or more.
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = streamKey
                val value = try {
                    // Each helper method is looked up once under a fixed int key and then reused
                    // from ReflectionCache; a cache miss loads the class and resolves the method
                    // by its signature.
                    var method = ReflectionCache.cache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The result overwrites the character it came from, so the buffer ends up holding
                // the decoded text after the mask.
                decoded[target] = value
                // Nothing else in this loop changes cursor.position, so the loop ends only if this
                // call moves the position forward.
                try {
                    var method = ReflectionCache.cache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // Everything after the four mask characters becomes the output string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    // String decoder used for the first-card switch error message.
    private object CipherDecoder {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 145
        private const val cipherKey = 8339561537337636853L
        private const val cipherSeed = 1657103114
        private const val cipherChar = '\u630a'

        /**
         * Copies iv and keys into local buffers first, so the caller's arrays are never changed.
         * Each pass then gets two indexes from the cursor, updates the cursor, swaps a computed
         * character into table[right], and uses the cursor's carry as that position's keystream
         * character.
         */
        fun decode(keys: CharArray, shift: Int, input: CharArray, salt: Char, iv: CharArray, out: Array<Any?>) {
            val cursor = CipherCursor()
            val vector = CharArray(iv.size)
            val table = CharArray(keys.size)
            System.arraycopy(iv, 0, vector, 0, vector.size)
            System.arraycopy(keys, 0, table, 0, table.size)
            // The salt changes only the first vector entry and the shift changes only the third
            // table entry, so two calls with the same arrays but different salt or shift give
            // different output.
            vector[0] = (vector[0].code xor salt.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            // cursor.index is the output position and is incremented directly at the end of each
            // pass.
            cursor.index = 0
            while (cursor.index < length) {
                // left comes from a method whose name is decoded through decodeName, with first
                // and second both 0.
                val left = try {
                    var method = ReflectionCache.cache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // right comes from a different helper, and both left and right are used as indexes
                // into table and vector.
                val right = try {
                    var method = ReflectionCache.cache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The vector entry is picked by the output position modulo 4 and multiplied by
                // 32718 before the cursor update.
                val mixed = vector[cursor.index % 4].code * 32718
                val current = table[left]
                // This call returns nothing, so its effect is on the cursor; cursor.carry, read
                // below, is what the rest of the pass uses.
                try {
                    var method = ReflectionCache.cache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, mixed, current.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val mixedRight = vector[right].code * 32718
                val currentLeft = table[left]
                // The replacement character for table[right] depends on the scaled vector[right]
                // and the table entry at left.
                val swapped = try {
                    var method = ReflectionCache.cache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        // 145 and 7 is 1, so this lookup passes first = 1 and second = 0, which
                        // gives decodeName a start of 0 and a count of 0.
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedRight, currentLeft.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // table[right] is updated before vector[right], and later passes read from both
                // arrays.
                table[right] = swapped
                // The carry becomes the keystream character, so the XOR below uses the value just
                // set and not the earlier vector entry.
                vector[right] = cursor.carry
                // Only the input character and vector[right] change between passes; the other
                // three terms depend only on constants, so they give the same value every time.
                // The XOR is taken as a Long and cut to its low 16 bits as a Char.
                result[cursor.index] = (input[cursor.index].code.toLong() xor
                        vector[right].code.toLong() xor
                        (cipherKey xor 0x7e2d2a1262c5630aL) xor
                        (cipherSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds a name of count * 2 + 1 bytes, with the first byte set from first. Each later
         * byte adds the next nameBytes entry, read from index start * 2 + 4 onward; count 2, for
         * example, gives 5 bytes and reads 4 table entries.
         */
        private fun decodeName(first: Byte, start: Short, count: Int, out: Array<Any?>) {
            var index = start * 2 + 4
            var value = first * 7 + 114
            val bytes = nameBytes
            val size = count * 2 + 1
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value += size
                index++
                position = 0
            } else {
                position = 0
            }
            // The byte is written before the length check, so at least one byte is produced, and
            // with count 0 the table is never read.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
                index++
                position = next
            }
        }
    }

    // String decoder used for the second-card switch error message.
    private object BlockDecoder {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keys: IntArray? = intArrayOf()

        /**
         * The keys table is turned element by element into source, which only sets the size of
         * roundKeys, and again into schedule, whose values are copied in. Each pair of input ints
         * then goes through 16 Feistel rounds and produces four output characters.
         */
        fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            val cursor = BlockCursor()
            val block = CharArray(4)
            val result = CharArray(input.size * 2)
            // A null keys table leaves source null, and the !! below then throws.
            var source = keys
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                var i = 0
                while (i < size) {
                    val value = source[i]
                    transformed[i] = try {
                        var method = ReflectionCache.cache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    i++
                }
                source = transformed
            }
            // Round keys 16 and 17 are used after the loop, so the schedule must hold at least 18
            // entries.
            val roundKeys = IntArray(source!!.size)
            var schedule = keys
            if (schedule != null) {
                val size = schedule.size
                val transformed = IntArray(size)
                var i = 0
                while (i < size) {
                    val value = schedule[i]
                    transformed[i] = try {
                        var method = ReflectionCache.cache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    i++
                }
                schedule = transformed
            }
            // roundKeys is a copy of schedule, so mixKeys changes the copy and never the
            // transformed array.
            System.arraycopy(schedule, 0, roundKeys, 0, roundKeys.size)
            cursor.position = 0
            while (cursor.position < input.size) {
                // Each int is split into its high and low 16 bits; reading position + 1 requires
                // the cursor to start each block on an even index with a following element
                // present.
                block[0] = (input[cursor.position] shr 16).toChar()
                block[1] = input[cursor.position].toChar()
                block[2] = (input[cursor.position + 1] shr 16).toChar()
                block[3] = input[cursor.position + 1].toChar()
                // Putting the halves back together rebuilds the original two ints as the Feistel
                // left and right words.
                cursor.left = (block[0].code shl 16) + block[1].code
                cursor.right = (block[2].code shl 16) + block[3].code
                // Round keys are mixed before and after each block, so the keys a block uses
                // depend on how many blocks came before it.
                BlockCursor.mixKeys(roundKeys)
                var step = 0
                // Each round XORs a round key into left, derives next from round(left) and the
                // cursor, then moves right to left and next to right.
                while (step < 16) {
                    cursor.left = cursor.left xor roundKeys[step]
                    val mixed = BlockCursor.round(cursor.left)
                    val next = try {
                        var method = ReflectionCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cursor, mixed, cursor, cursor) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    cursor.left = cursor.right
                    cursor.right = next
                    step++
                }
                // Swapping back cancels the last round's exchange, and round keys 16 and 17 are
                // applied afterwards as final whitening.
                val swap = cursor.left
                cursor.left = cursor.right
                cursor.right = swap
                cursor.right = cursor.right xor roundKeys[16]
                cursor.left = cursor.left xor roundKeys[17]
                val halves = intArrayOf(cursor.left, cursor.right)
                block[0] = (cursor.left ushr 16).toChar()
                block[1] = cursor.left.toChar()
                block[2] = (cursor.right ushr 16).toChar()
                block[3] = cursor.right.toChar()
                BlockCursor.mixKeys(roundKeys)
                // Two input ints become four characters at twice the cursor position, so the
                // result buffer has room for input.size * 2 characters.
                result[cursor.position * 2] = block[0]
                result[cursor.position * 2 + 1] = block[1]
                result[cursor.position * 2 + 2] = block[2]
                result[cursor.position * 2 + 3] = block[3]
                // As in the other decoders, only this call can move cursor.position forward to end
                // the block loop.
                try {
                    var method = ReflectionCache.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // The output is cut to length characters, so a length larger than twice the input size
            // would throw.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a name of count * 3 + 1 bytes, starting the table read at index 4 - start * 2;
         * count 1, for example, gives 4 bytes.
         */
        private fun decodeName(start: Int, first: Byte, count: Byte, out: Array<Any?>) {
            var value = first * 2 + 103
            val bytes = nameBytes
            var index = 4 - start * 2
            val size = count * 3 + 1
            var position = -1
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = last + index
                index++
            }
            // position starts at -1 and is incremented before each write, so with count 0 a single
            // byte is written and returned without reading the table.
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
                index++
            }
        }
    }

    private companion object {
        val nameBytes: ByteArray? = byteArrayOf()
        lateinit var encryptedChars: CharArray
        var charKey: Long = 0L

        /**
         * Runs when the companion class is initialized, so the table and key are set before decode
         * first uses them.
         */
        init {
            initTables()
        }

        /**
         * Sets the character table that decode indexes into and the seed passed as charKey to each
         * per-character call.
         */
        fun initTables() {
            encryptedChars = charArrayOf()
            charKey = 5871712297620999129L
        }

        // Decodes a string from the encrypted character table.
        fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // The table entry is read at cursor.index + offset, while values is filled at
                // cursor.index, so the output always starts at 0.
                val encrypted = encryptedChars[cursor.index + offset]
                // Each character code is first widened to a Long by one helper and then mixed with
                // its output index, charKey and the key character by another.
                val expanded = try {
                    var method = ReflectionCache.cache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second - 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val index = cursor.index.toLong()
                val seed = charKey
                // The key character's code is the one input that differs between the two callers,
                // so the same table slice decodes differently with another key.
                val mixed = try {
                    var method = ReflectionCache.cache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                values[position] = mixed
                // This cursor update is the same cached method used in the second loop, and it is
                // the only thing here that moves cursor.index forward.
                try {
                    var method = ReflectionCache.cache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // The second pass keeps only the low 16 bits of each mixed Long as a Char.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // cursor.index is reset to 0 before this loop, so the same advance call walks the
                // output a second time.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a reflective method name from the name byte table.
        fun decodeName(start: Short, first: Int, count: Short, out: Array<Any?>) {
            var value = 116 - first * 4
            val bytes = nameBytes
            var index = start * 4 + 4
            // The size is 1 - count * 3, so count must be 0 or less; count -1, for example, gives
            // 4 bytes, and both callers here pass 0 for a one-byte result.
            val size = 1 - count * 3
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                value += -last
                index++
                position = 0
            } else {
                position = 0
            }
            // The first byte is written before the end check, so with size 1 the method returns
            // without reading the table.
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Subtraction happens only between bytes, so a name of size bytes reads exactly
                // size - 1 table entries.
                value += -bytes!![index]
                index++
                position = next
            }
        }
    }
}
