/*
 * Loads transfer details and the selected card theme into screen state whenever the screen
 * resumes, and fills in a card from navigation data or, when transfer details fail and no card
 * came in, from the first fetched card. onResume reads navigation values under keys built by the
 * companion's decode routine, then dispatches events through handleEvent. Each use case gets an
 * onSuccess lambda that returns a copied state. The companion reverses a paired-character grid
 * lookup, calling static helpers found by reflection and cached in ReflectionSupport.methodCache.
 */
package ro.fenbeto.enrollment.viewmodel

import common.BundleExtensions
import common.Card
import common.CardDataMapper
import common.CardsDataParams
import common.CipherState
import common.DataState
import common.GetCardsDataUseCase
import common.GetSelectedThemesFromDBUseCase
import common.GetTransferDetailsUseCase
import common.ReflectionSupport
import common.TransferDetailsChildContract
import common.TransferDetailsChildState
import common.TransferDetailsParams
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * Screen logic for the transfer-details child screen; the three use cases are the only data
 * sources, and results reach state through their lambdas.
 */
internal class TransferDetailsChildViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getTransferDetailsUseCase: GetTransferDetailsUseCase,
    private val getCardsDataUseCase: GetCardsDataUseCase,
    private val getSelectedThemesFromDBUseCase: GetSelectedThemesFromDBUseCase
) : ComposeViewModel<TransferDetailsChildState, TransferDetailsChildContract.Event, TransferDetailsChildContract.Effect>() {

    public companion object {
        private val tableWidthKey: Char = '\u54b0'
        private val cipherTable: CharArray = charArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        // Restores an encoded string key with a digraph substitution table
        private fun decode(offset: Byte, length: Int, encoded: CharArray): String {
            // Holds the current pair index, both characters and their rows and columns; the
            // reflected helpers receive this object and read or update it.
            val state = CipherState()
            // The grid is rebuilt for every call by passing each cipherTable entry through
            // transformChar; cells are addressed row-major as row * width + column.
            val table = CharArray(cipherTable.size) { index -> transformChar(cipherTable[index]) }
            val width = transformChar(tableWidthKey).code
            var pairLength = length
            val decoded = CharArray(length)
            // an odd trailing character is only shifted
            if (pairLength % 2 != 0) {
                // With length 5, pairLength becomes 4, so decoded[4] is only shifted by offset and
                // pairs are read at 0-1 and 2-3.
                pairLength--
                decoded[pairLength] = encoded[pairLength] - offset.toInt()
            }
            if (pairLength > 1) {
                // Lookup signatures use Any for the state object and primitive int for width,
                // matching the argument arrays position by position.
                val anyType: Class<*>? = Any::class.java
                val intType: Class<*>? = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters skips the grid and is only shifted by offset.
                    if (state.first == state.second) {
                        decoded[state.index] = state.first - offset.toInt()
                        decoded[state.index + 1] = state.second - offset.toInt()
                    } else {
                        // The helper returns an Int that is compared with state.secondColumn to
                        // choose between the column case and the other two cases.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 53,
                            arrayOf(
                                anyType, anyType, intType, anyType, anyType, intType, anyType,
                                anyType, intType, anyType, anyType, intType, anyType
                            ),
                            arrayOf(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                        ) as Int
                        if (column == state.secondColumn) {
                            // Only the first cell index comes from a helper; the second is
                            // computed directly below.
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 51,
                                arrayOf(
                                    anyType, anyType, intType, intType, anyType, anyType,
                                    intType, intType, anyType, intType, anyType
                                ),
                                arrayOf(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) as Int
                            // For example, width 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound; adding
                            // width - 1 before the modulo keeps the result non-negative, so column
                            // 0 with width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            decoded[state.index] = table[state.firstRow * width + state.firstColumn]
                            decoded[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                        } else {
                            // Different row and column: the two characters swap columns and keep
                            // their rows.
                            decoded[state.index] = table[state.firstRow * width + state.secondColumn]
                            decoded[state.index + 1] = table[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including shifted ones, is finally XORed with the same fixed
            // mask.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        /**
         * Passes the character code to a reflected helper and casts its result back to Char.
         */
        private fun transformChar(value: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(value.code)
            ) as Char

        // Looks up a static helper method once, caches it and invokes it
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            nameBase: Int,
            parameterTypes: Array<Class<*>?>,
            arguments: Array<Any?>
        ): Any? {
            try {
                // The cache key identifies the helper; only the first call pays for class loading
                // and getMethod, later calls reuse the stored Method.
                var method: Any? = ReflectionSupport.methodCache[cacheKey]
                if (method == null) {
                    val owner = ReflectionSupport.loadClass(classKey, classStart, classLength) as Class<*>
                    // buildMethodName gets halfLength 0, so the name is a single character derived
                    // from nameBase alone, without reading nameBytes.
                    method = owner.getMethod(buildMethodName(nameBase, 0, 0), *parameterTypes)
                    ReflectionSupport.methodCache[cacheKey] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // rethrow what the invoked method itself threw
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running sum of the name byte table
        private fun buildMethodName(base: Int, halfLength: Short, offset: Byte): String {
            // Position starts at 3 - offset * 4 and is incremented before each read, so the first
            // byte added is nameBytes[4 - offset * 4].
            var position = 3 - offset * 4
            var value = 118 - base
            // Names always have odd length: halfLength 2 gives 5 characters.
            val length = halfLength * 2 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index++] = value.toByte()
                if (index == length) {
                    // Each byte is masked to 0..255 so values above 127 do not become negative
                    // char codes.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += nameBytes[position]
            }
        }
    }

    override
    /**
     * The base class handles the event first; events other than the two below get only that
     * handling.
     */
    fun handleEvent(event: TransferDetailsChildContract.Event) {
        super.handleEvent(event)
        if (event is TransferDetailsChildContract.Event.GetTransferDetails) {
            // On success the whole response is stored as transferDetails; the error path is the
            // only place a card is fetched.
            getTransferDetailsUseCase.execute(
                this,
                TransferDetailsParams(event.referenceId, event.transferName),
                errorResponse = {
                    if (event.moveToAmountScreen) {
                        // Fallback card load, only when no card was passed in; the response
                        // predicate is true only when a first card exists, and that card is mapped
                        // into Card with its account IBAN and product code.
                        getCardsDataUseCase.execute(
                            this,
                            CardsDataParams(false),
                            onSuccessResponse = { response ->
                                response.data.cards.firstOrNull() != null
                            },
                            onSuccess = { state, response ->
                                val cardData = response.data.cards.first()
                                state.copy(
                                    card = DataState(
                                        Card(
                                            cardData.cardId,
                                            cardData.cardName,
                                            cardData.cardNumber,
                                            cardData.holderName,
                                            cardData.isActive,
                                            cardData.status,
                                            CardDataMapper.mapType(cardData),
                                            cardData.isVirtual,
                                            accountIban = cardData.account.iban,
                                            productCode = cardData.product.productCode
                                        )
                                    )
                                )
                            }
                        )
                    }
                },
                onSuccess = { state, response ->
                    state.copy(transferDetails = response)
                }
            )
            return
        }

        if (event is TransferDetailsChildContract.Event.GetSelectedThemes) {
            // Only the second element of the returned pair is kept, as the card theme.
            getSelectedThemesFromDBUseCase.execute(
                this,
                onSuccess = { state, successResponse ->
                    state.copy(cardTheme = successResponse.data.second)
                }
            )
            return
        }
    }

    override
    /**
     * Starts from a default state; every field is filled later by onResume and the events.
     */
    public fun setInitialState(): TransferDetailsChildState = TransferDetailsChildState()

    override
    /**
     * Runs on every resume, so the card, transfer details and theme are read or requested again
     * each time.
     */
    public fun onResume() {
        super.onResume()
        // A navigation card, when present, goes straight into state and later suppresses the
        // fallback card fetch.
        val selectedCard = BundleExtensions.getParcelableValue<Card>(navData, decode(7, 8, charArrayOf()).intern())
        selectedCard?.let { card ->
            setState { state ->
                state.copy(card = DataState(card))
            }
        }
        val referenceId = navData.getString(decode(18, 30, charArrayOf()).intern())
        // A missing list becomes empty, so GetTransferDetails always receives a non-null list.
        val transferNames: List<String> = navData.getStringArrayList(decode(9, 32, charArrayOf()).intern()) ?: emptyList()
        // Without a reference id no transfer request is made, but the theme is still loaded.
        if (referenceId != null) {
            handleEvent(
                TransferDetailsChildContract.Event.GetTransferDetails(
                    referenceId = referenceId,
                    transferName = transferNames,
                    moveToAmountScreen = selectedCard == null
                )
            )
        }
        handleEvent(TransferDetailsChildContract.Event.GetSelectedThemes)
    }
}
