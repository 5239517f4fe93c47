/*
 * Drives the screen for blocking a card for good. It builds its first state from serialized
 * navigation data and, on each resume, copies a card stored in the SavedStateHandle into the
 * state. UI events either change state directly or run a use case with this view model. Each use
 * case gets a pre-check, a success mapper that returns a NavigateToSuccess effect holding a copy
 * of the card marked BLOCKED, and a fallback state update. The keys for stored values are not
 * literals: decodeString in the companion object rebuilds them at run time, using helper methods
 * found by reflection and cached in ReflectionRuntime.methods.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import common.BlockCardDefinitivelyContract
import common.BlockCardDefinitivelyParams
import common.BlockCardDefinitivelyState
import common.BlockCardDefinitivelyUseCase
import common.BlockCardNavData
import common.BlockCardReason
import common.BlockUnblockDesignatedOwnerParams
import common.BlockUnblockDesignatedOwnerUseCase
import common.CardModel
import common.CardModelMapper
import common.CheckForNetworkUseCase
import common.CipherState
import common.CustomerCode
import common.ReflectionRuntime
import common.StateData
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The generic arguments bind setState, handleEvent and the emitted effects to
 * BlockCardDefinitivelyState and to the contract's Event and Effect types.
 */
class BlockCardDefinitivelyViewModel1 @CapturePresenterstartLivenessProcessing2 constructor(
    private val savedStateHandle: SavedStateHandle,
    private val blockCardDefinitivelyUseCase: BlockCardDefinitivelyUseCase,
    private val blockUnblockDesignatedOwnerUseCase: BlockUnblockDesignatedOwnerUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<BlockCardDefinitivelyState, BlockCardDefinitivelyContract.Event, BlockCardDefinitivelyContract.Effect>() {

    /**
     * The base class calls this to seed the state. If the value under the decoded key is null or
     * of another type, the cast to BlockCardNavData throws, so navigation must supply it before
     * the screen starts.
     */
    override fun setInitialState(): BlockCardDefinitivelyState {
        val navData = getNavData()
        val key = arrayOfNulls<Any>(1)
        // decodeString writes its result into key[0]; the offset and length pick the string
        // produced, and intern() returns the canonical String instance for the lookup.
        decodeString(101.toByte(), 9, charArrayOf(), key)
        val serializable = navData.getSerializable((key[0] as String).intern()) as BlockCardNavData
        return BlockCardDefinitivelyState(
            navigationArgs = StateData(serializable)
        )
    }

    /**
     * Runs on every resume, so a card stored in savedStateHandle after creation reaches the state
     * the next time the screen returns; when the key holds nothing, the state is left as it was.
     */
    override fun onResume() {
        super.onResume()
        val key = arrayOfNulls<Any>(1)
        decodeString(95.toByte(), 8, charArrayOf(), key)
        val parcelable = savedStateHandle.get<Parcelable>((key[0] as String).intern())
        if (parcelable != null) {
            // The cast assumes CardModelMapper.fromParcelable returns a CardModel for the stored
            // Parcelable.
            val cardModel = CardModelMapper.fromParcelable(parcelable) as CardModel
            setState {
                copy(
                    cardModel = StateData(cardModel)
                )
            }
        }
    }

    /**
     * The base class handles the event first, then dispatch goes by its concrete type. Every
     * branch returns, so at most one runs, and an event matching none does nothing more here.
     */
    override fun handleEvent(event: BlockCardDefinitivelyContract.Event) {
        super.handleEvent(event)
        if (event is BlockCardDefinitivelyContract.Event.ReasonSelected) {
            // Choosing a reason always enables the continue button as well, because true is fixed
            // here.
            setReasonSelected(true, event.reason)
            return
        }
        if (event is BlockCardDefinitivelyContract.Event.BlockCard) {
            // Loading is switched on before the request; for this event defaultLogic switches it
            // back to false.
            setState {
                copy(isLoading = StateData(true))
            }
            // preLogic yields true only when both the passed function and StateData.dispatch on it
            // return false. onSuccess rebuilds the card from event.card, reads the holder name
            // through CardModel.dispatchGetter, sets the status to BLOCKED and the fifth argument
            // to false, and wraps it in NavigateToSuccess.
            blockCardDefinitivelyUseCase.execute(
                viewModel = this,
                queryData = BlockCardDefinitivelyParams(event.card.id, event.reason),
                preLogic = {
                    !it.invoke() && !(StateData.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                },
                onSuccess = {
                    val id = event.card.id
                    val maskedNumber = event.card.maskedNumber
                    val card = event.card
                    val holderName = CardModel.dispatchGetter(arrayOf<Any?>(card), -218112395, 218112395, System.identityHashCode(card)) as String
                    val expiryDate = event.card.expiryDate
                    val blocked = CustomerCode.BLOCKED
                    val isVirtual = event.card.isVirtual
                    val productCode = event.card.productCode
                    val iban = event.card.iban
                    val currency = event.card.currency
                    val accountNumber = event.card.accountNumber
                    val imageResId = event.card.imageResId
                    val isDesignatedOwner = event.card.isDesignatedOwner
                    BlockCardDefinitivelyContract.Effect.NavigateToSuccess(
                        CardModel(id, maskedNumber, holderName, expiryDate, false, blocked, productCode, isVirtual, iban, currency, accountNumber, imageResId, isDesignatedOwner)
                    )
                },
                defaultLogic = {
                    copy(isLoading = StateData(false))
                }
            )
            return
        }
        if (event is BlockCardDefinitivelyContract.Event.BlockDesignatedOwner) {
            // Follows the BlockCard flow with params built from the card id, designated owner and
            // action. The differences are that no loading flag is set before the call, the success
            // copy leaves out imageResId so the constructor default applies, isDesignatedOwner is
            // set to false, and defaultLogic sets isLoading to true.
            blockUnblockDesignatedOwnerUseCase.execute(
                viewModel = this,
                queryData = BlockUnblockDesignatedOwnerParams(event.card.id, event.designatedOwner, event.action),
                preLogic = {
                    !it.invoke() && !(StateData.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                },
                onSuccess = {
                    val id = event.card.id
                    val maskedNumber = event.card.maskedNumber
                    val card = event.card
                    val holderName = CardModel.dispatchGetter(arrayOf<Any?>(card), -218112395, 218112395, System.identityHashCode(card)) as String
                    val expiryDate = event.card.expiryDate
                    val blocked = CustomerCode.BLOCKED
                    val isVirtual = event.card.isVirtual
                    val productCode = event.card.productCode
                    val iban = event.card.iban
                    val currency = event.card.currency
                    val accountNumber = event.card.accountNumber
                    BlockCardDefinitivelyContract.Effect.NavigateToSuccess(
                        CardModel(id, maskedNumber, holderName, expiryDate, false, blocked, productCode, isVirtual, iban, currency, accountNumber, isDesignatedOwner = false)
                    )
                },
                defaultLogic = {
                    copy(isLoading = StateData(true))
                }
            )
            return
        }
        // Enable and Disable only write isBlockCardButtonEnabled, so sending one twice leaves the
        // same value.
        if (event is BlockCardDefinitivelyContract.Event.EnableBlockCardButton) {
            setState {
                copy(isBlockCardButtonEnabled = StateData(true))
            }
            return
        }
        if (event is BlockCardDefinitivelyContract.Event.DisableBlockCardButton) {
            setState {
                copy(isBlockCardButtonEnabled = StateData(false))
            }
            return
        }
        if (event is BlockCardDefinitivelyContract.Event.CheckNetwork) {
            // The network check is handed to the use case together with this view model.
            checkForNetworkUseCase.launch(this)
            return
        }
    }

    /**
     * A single setState writes both fields so they change together; a new selection replaces the
     * earlier reason.
     */
    private fun setReasonSelected(isContinueVisible: Boolean, selectedReason: BlockCardReason) {
        setState {
            copy(
                isContinueButtonEnabled = StateData(isContinueVisible),
                selectedBlockCardReason = StateData(selectedReason)
            )
        }
    }

    /**
     * The init block runs when the class is first initialized, so decodeTable and encodedWidth are
     * set before setInitialState or onResume can call decodeString.
     */
    companion object {
        /**
         * toKeyChar converts this value into the grid width used for row * width + column
         * indexing.
         */
        private var encodedWidth = '\u0000'
        /**
         * At each decode, every char is passed through toKeyChar into a fresh array; this array
         * itself is only assigned in initDecodeTables.
         */
        private var decodeTable: CharArray? = null
        /**
         * decodeName subtracts these byte steps one after another to build method names.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * toKeyChar shifts this right by one, 106 ushr 1 = 53, to form the base for decodeName.
         */
        private const val methodNameSeed = 106

        init {
            initDecodeTables()
        }

        /**
         * Both fields must hold their values before decodeString reads them.
         */
        private fun initDecodeTables() {
            decodeTable = charArrayOf()
            encodedWidth = '\u54b0'
        }

        // Decodes a string constant stored as pairs of characters looked up in the key table.
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The reflected helpers receive this object. The rows and columns read below are not
            // set in this method, so they come back through it.
            val state = CipherState()
            val table = decodeTable
            // If decodeTable is null, key is null as well.
            val key: CharArray? = if (table != null) {
                val chars = CharArray(table.size)
                for (i in table.indices) {
                    chars[i] = toKeyChar(table[i])
                }
                chars
            } else {
                table
            }
            // width is the row length of the key grid, so a cell index is row * width + column.
            val width = toKeyChar(encodedWidth).code
            var count = length
            val decoded = CharArray(count)
            // An odd trailing character is only shifted back by the offset.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            // Pairs are handled two characters at a time. When count is 0 after the odd step, only
            // that step and the final xor apply.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of equal characters skips the grid, and each is only shifted back by
                    // offset; for example, offset 101 turns code 200 into 99.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper is looked up once, stored under its id in
                        // ReflectionRuntime.methods and reused later. Its int result, compared
                        // with secondColumn, chooses the branch.
                        val column = try {
                            var method = ReflectionRuntime.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionRuntime.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps the helper's exception, so the cause is rethrown
                            // to surface the real error, or the throwable itself when it has no
                            // cause.
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // In this branch a second reflected helper supplies the first index,
                            // while the second index is computed directly from secondRow and
                            // secondColumn.
                            val firstIndex = try {
                                var method = ReflectionRuntime.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = methodNameBytes[3]
                                    val second = (first - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java,
                                        Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE,
                                        Any::class.java
                                    )
                                    ReflectionRuntime.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = key!![firstIndex]
                            decoded[state.index + 1] = key[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns move one step left with wraparound.
                            // Adding width - 1 instead of subtracting 1 keeps the value
                            // non-negative: width 5 and column 0 give (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = key!![firstIndex]
                            decoded[state.index + 1] = key[secondIndex]
                        } else {
                            // Otherwise each character keeps its row and takes the other's column,
                            // so cells (1,2) and (3,0) become (1,0) and (3,2).
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = key!![firstIndex]
                            decoded[state.index + 1] = key[secondIndex]
                        }
                    }
                    // count is even at this point, so index + 1 stays inside the paired range.
                    state.index += 2
                }
            }
            // Every char, including an odd trailing one, is xored with the same constant, so
            // neither grid output nor shifted chars are final until this pass.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result goes back through out[0], which callers cast to String.
            out[0] = String(decoded)
        }

        /**
         * Converts a char through a reflected static method that takes an int and returns a Char.
         * The method is resolved once and then cached under its id.
         */
        private fun toKeyChar(value: Char): Char {
            try {
                var method = ReflectionRuntime.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (methodNameSeed ushr 1).toByte()
                    val second: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionRuntime.methods.put(592732776, method)
                }
                // The char goes in as its code, and the boxed result is cast back to Char.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // The cause is unwrapped the same way as in decodeString, so the helper's own
                // exception reaches the caller.
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is base + 65, and each following byte is the previous one minus
         * bytes[index], read from index 4 - start * 4 onward. The length is 1 - size * 3, so size
         * 0 gives one byte, stored before any step is read.
         */
        private fun decodeName(base: Int, start: Int, size: Int, out: Array<Any?>) {
            val bytes = methodNameBytes
            var value = base + 65
            val length = 1 - size * 3
            var index = 4 - start * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = last + -index
                index++
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The last position returns before it reads a step, so a result of n bytes uses n
                // - 1 steps.
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, one
                    // to one.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[index]
                position = next
                value += -step
                index++
            }
        }
    }
}
