/*
 * Drives a travel insurance offer screen. Events from the UI go into handleEvent, which either
 * updates the immutable state through copy-based reducers or starts a use case whose reducer
 * lambda folds the outcome back into the state. onResume starts the offer and client-name loads on
 * every resume, then consumes a one-shot boolean flag from the navigation data. The key for that
 * flag is not a literal: decodeString builds it at runtime from a pair-wise table cipher, whose
 * helpers in the companion object are reached through reflection and cached by integer id in
 * ReflectionCache. Dialog visibility, the selected policy and the loading flag all live in
 * TravelInsuranceOfferState.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.CipherState
import common.DeleteCoInsuredRequest
import common.DeleteCoInsuredTravelUseCase
import common.GetClientNameUseCase
import common.GetTravelInsuranceOfferUseCase
import common.InjectConstructor
import common.InsuranceDetails
import common.ReflectionCache
import common.ResourceState
import common.SendTravelInsuranceResetOfferUseCase
import common.TravelInsuranceOfferContract
import common.TravelInsuranceOfferState
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Each use case is called with this view model as its first argument and a trailing reducer that
 * returns a new state copy, and the onSuccess lambdas map a success to an effect such as
 * OfferReset or CoInsuredDeleted.
 */
class TravelInsuranceOfferViewModel @InjectConstructor constructor(
    private var getClientNameUseCase: GetClientNameUseCase,
    private var getTravelInsuranceOffer: GetTravelInsuranceOfferUseCase,
    private var sendTravelInsuranceResetOfferUseCase: SendTravelInsuranceResetOfferUseCase,
    private val deleteCoInsuredTravelUseCase: DeleteCoInsuredTravelUseCase
) : ComposeViewModel<TravelInsuranceOfferState, TravelInsuranceOfferContract.Event, TravelInsuranceOfferContract.Effect>() {
    override fun setInitialState(): TravelInsuranceOfferState = TravelInsuranceOfferState()

    override fun onResume() {
        super.onResume()
        // Both loads are sent on every resume, not only the first, so returning to the screen
        // refreshes the offer and the client name.
        handleEvent(TravelInsuranceOfferContract.Event.GetTravelInsuranceOffer)
        handleEvent(TravelInsuranceOfferContract.Event.GetClientName)

        val navData = getNavData()
        val keyChars = charArrayOf()
        val key = arrayOfNulls<Any>(1)
        // Decodes the navigation key into key[0]. The same arguments are used again below, so the
        // read and the removal target the same entry.
        decodeString(86.toByte(), 22, keyChars, key)
        val isLocalClient = navData.getBoolean((key[0] as String).intern())
        setState {
            copy(travelForSelf = ResourceState(isLocalClient))
        }
        // The navigation data is fetched again after setState and the flag is removed, so it is
        // consumed here and a later resume does not see it unless it is set again.
        val navDataAfterUpdate = getNavData()
        val removeKeyChars = charArrayOf()
        val removeKey = arrayOfNulls<Any>(1)
        decodeString(86.toByte(), 22, removeKeyChars, removeKey)
        navDataAfterUpdate.remove((removeKey[0] as String).intern())
    }

    /**
     * The base handler runs first, then this when dispatches on the event type, and each branch
     * ends in a state change or a use case call.
     */
    override fun handleEvent(event: TravelInsuranceOfferContract.Event) {
        super.handleEvent(event)
        when (event) {
            is TravelInsuranceOfferContract.Event.GetClientName -> {
                getClientNameUseCase(this) {
                    copy(clientName = it)
                }
            }
            is TravelInsuranceOfferContract.Event.GetTravelInsuranceOffer -> {
                getTravelInsuranceOffer(this) {
                    copy(isLoading = ResourceState(false), travelInsuranceOffer = it)
                }
            }

            is TravelInsuranceOfferContract.Event.ResetOffer -> {
                // Loading is set to true before the call, and the trailing reducer passed below
                // sets it back to false.
                setState { copy(isLoading = ResourceState(true)) }
                // shouldPerformCall requires both that it is not loading and that the reflectively
                // dispatched check returns false, while shouldTriggerLoading checks isLoading
                // alone.
                sendTravelInsuranceResetOfferUseCase(
                    this,
                    shouldPerformCall = {
                        // the second check goes through a method resolved at runtime by id
                        !it.isLoading && !(ResourceState.dispatch(
                            arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)
                        ) as Boolean)
                    },
                    shouldTriggerLoading = {
                        !it.isLoading
                    },
                    onSuccess = {
                        TravelInsuranceOfferContract.Effect.OfferReset
                    }
                ) {
                    copy(isLoading = ResourceState(false))
                }
            }

            is TravelInsuranceOfferContract.Event.SelectPolicy -> {
                // Example: with selectedPolicy.data at 2, a SelectPolicy at position 2 stores -1,
                // and one at position 3 stores 3.
                setState {
                    // selecting the policy that is already selected clears the selection
                    if (selectedPolicy.data == event.position) {
                        copy(selectedPolicy = ResourceState(-1))
                    } else {
                        copy(selectedPolicy = ResourceState(event.position))
                    }
                }
            }

            is TravelInsuranceOfferContract.Event.ShowInsuranceDetails -> {
                // The pair's first element is the dialog's visibility and its second is the
                // details the dialog shows.
                setState {
                    copy(
                        showInsuranceDetailDialog = ResourceState(
                            Pair(true, event.details)
                        )
                    )
                }
            }

            is TravelInsuranceOfferContract.Event.HideInsuranceDetails -> {
                // Hiding replaces the details with InsuranceDetails.empty() and resets
                // detailPolicy to -1 in the same copy, so the dialog and the detail index change
                // together.
                setState {
                    copy(
                        showInsuranceDetailDialog = ResourceState(
                            Pair(false, InsuranceDetails.empty())
                        ),
                        detailPolicy = ResourceState(-1)
                    )
                }
            }

            is TravelInsuranceOfferContract.Event.DeleteCoInsured -> {
                // The co-insured id is sent in its toString() form.
                val request = DeleteCoInsuredRequest(event.coInsured.id.toString())
                // Uses the same shouldPerformCall guard as the reset-offer call but passes no
                // shouldTriggerLoading. Its reducer closes the details dialog exactly as
                // HideInsuranceDetails does.
                deleteCoInsuredTravelUseCase(
                    this,
                    request,
                    shouldPerformCall = {
                        // the second check goes through a method resolved at runtime by id
                        !it.isLoading && !(ResourceState.dispatch(
                            arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)
                        ) as Boolean)
                    },
                    onSuccess = {
                        TravelInsuranceOfferContract.Effect.CoInsuredDeleted
                    }
                ) {
                    copy(
                        showInsuranceDetailDialog = ResourceState(
                            Pair(false, InsuranceDetails.empty())
                        ),
                        detailPolicy = ResourceState(-1)
                    )
                }
            }

            is TravelInsuranceOfferContract.Event.ShowResetOfferDialog -> {
                // The reset-offer dialog is a plain boolean in state, and showing or hiding it
                // only flips that value without starting any call.
                setState { copy(showResetOfferDialog = ResourceState(true)) }
            }

            is TravelInsuranceOfferContract.Event.HideResetOfferDialog -> {
                setState { copy(showResetOfferDialog = ResourceState(false)) }
            }
        }
    }

    /**
     * The companion holds encodedChars and keyChar, which the init block sets once per class load
     * and decodeString reads on every call.
     */
    companion object {
        @JvmStatic
        private val decodeData = byteArrayOf()

        @JvmStatic
        private val decodeSalt = 188

        @JvmStatic
        private var encodedChars: CharArray? = null

        @JvmStatic
        private var keyChar: Char = 0.toChar()

        // Builds a short method name from a start value and the offsets in decodeData.
        @JvmStatic
        private fun decodeBytes(initCharCount: Short, saltByteCount: Byte, i: Short, inClassId: Array<Any?>) {
            // With initCharCount 0 the size is 1, and every caller here passes 0.
            val size = 1 - initCharCount * 3
            // The first byte is saltByteCount + 65. Each later byte adds the next decodeData
            // entry, starting at index 4 - 2*i, because dataIndex is incremented before each read.
            var value = saltByteCount + 65
            var dataIndex = 3 - i * 2
            val data = decodeData
            val bytes = ByteArray(size)
            val last = size - 1
            val position: Int
            if (data == null) {
                position = 0
                value = dataIndex + value
            } else {
                position = 0
            }
            var current = position
            // The loop writes a byte and then returns once the last slot is filled, so a one-byte
            // result never reads decodeData.
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // java.lang.String(bytes, 0) turns each byte into a char with a zero high
                    // byte, independent of the platform charset.
                    inClassId[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                dataIndex++
                val step = data[dataIndex]
                current++
                value += step
            }
        }
        init {
            // Runs once when the companion is initialised.
            encodedChars = CharArray(0)
            keyChar = '\u54b0'
        }

        // Maps a char through a method that is looked up by reflection and cached.
        @JvmStatic
        private fun reflectChar(inChar: Char): Char {
            try {
                // The char is passed as its Int code because the method looked up below takes an
                // int parameter.
                val args = arrayOf<Any?>(inChar.code)
                // Id 592732776 keys this lookup, so only the first call pays for loadClass,
                // building the name and getMethod.
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val methodOwner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), (zero.toInt() or 0x35).toByte(), 0.toShort(), methodName)
                    method = methodOwner.getMethod(methodName[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(592732776, method)
                }
                // The null receiver means the target is a static method, and its return value is
                // cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // The cause is rethrown when present, otherwise the throwable itself.
                throw e.cause ?: e
            }
        }
    }

    // Decodes a string with a digraph table cipher and stores it in posKeyChar[0].
    private fun decodeString(keyIndex: Byte, letterCount: Int, caesarShiftKey: CharArray, posKeyChar: Array<Any?>) {
        // sourceChar carries the current pair: its position, its two chars, and the row and column
        // fields read below.
        val sourceChar = CipherState()
        val selectedLayout: CharArray? = encodedChars
        // Builds a same-size copy of encodedChars with every char mapped through reflectChar, and
        // a null encodedChars stays null.
        val selectedLayoutRotated: CharArray? = if (selectedLayout != null) CharArray(selectedLayout.size).also { rotated ->
            for (index in rotated.indices) {
                rotated[index] = reflectChar(selectedLayout[index])
            }
        } else selectedLayout
        // rows is the table width. It serves as the modulus for column wrap-around and as the
        // stride in row * rows + col indexing.
        val rows: Int = reflectChar(keyChar).code
        val resultChar = CharArray(letterCount)
        // With an odd letterCount the last char has no partner, so it is shifted down by keyIndex
        // alone and the pair loop stops before it. For example, 5 letters give pairs at 0 and 2
        // and a lone char at 4.
        var cointerA = letterCount
        if (cointerA % 2 != 0) {
            cointerA--
            resultChar[cointerA] = (caesarShiftKey[cointerA].code - keyIndex).toChar()
        }
        if (cointerA > 1) {
            sourceChar.position = 0
            while (sourceChar.position < cointerA) {
                sourceChar.first = caesarShiftKey[sourceChar.position]
                sourceChar.second = caesarShiftKey[sourceChar.position + 1]
                // A pair of equal chars is not looked up in the table, and each char is just
                // shifted down by keyIndex.
                if (sourceChar.first == sourceChar.second) {
                    resultChar[sourceChar.position] =
                        (sourceChar.first.code - keyIndex).toChar()
                    resultChar[sourceChar.position + 1] =
                        (sourceChar.second.code - keyIndex).toChar()
                } else {
                    // columnA comes from a cached static method that takes sourceChar and rows
                    // across 13 arguments. The row and column fields of sourceChar are read after
                    // this call and are not set anywhere else in this method.
                    val columnA: Int = try {
                        val args = arrayOf<Any?>(
                            sourceChar, sourceChar, rows, sourceChar, sourceChar, rows,
                            sourceChar, sourceChar, rows, sourceChar, sourceChar, rows, sourceChar
                        )
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val methodOwner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), same, same.toShort(), methodName)
                            method = methodOwner.getMethod(
                                methodName[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                            )
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (columnA != sourceChar.col2) {
                        // Same row: both columns move one step left with wrap-around. With rows 5,
                        // column 0 becomes 4 and column 3 becomes 2.
                        if (sourceChar.row1 == sourceChar.row2) {
                            sourceChar.col1 =
                                (sourceChar.col1 + rows - 1) % rows
                            sourceChar.col2 =
                                (sourceChar.col2 + rows - 1) % rows
                            // The table is flat, so index = row * rows + col; for example, row 2
                            // and column 1 with rows 5 give 11.
                            val indexA: Int = sourceChar.row1 * rows + sourceChar.col1
                            val indexB: Int = sourceChar.row2 * rows + sourceChar.col2
                            resultChar[sourceChar.position] = selectedLayoutRotated!![indexA]
                            resultChar[sourceChar.position + 1] = selectedLayoutRotated[indexB]
                        } else {
                            // Different rows: the two chars swap columns, each keeping its own
                            // row.
                            val indexA: Int = sourceChar.row1 * rows + sourceChar.col2
                            val indexB: Int = sourceChar.row2 * rows + sourceChar.col1
                            resultChar[sourceChar.position] = selectedLayoutRotated!![indexA]
                            resultChar[sourceChar.position + 1] = selectedLayoutRotated[indexB]
                        }
                    } else {
                        // When columnA equals col2, the first index comes from another cached
                        // reflective method, while the second index uses row2 and col2 directly.
                        val indexA: Int = try {
                            val args = arrayOf<Any?>(
                                sourceChar, sourceChar, rows, rows, sourceChar, sourceChar,
                                rows, rows, sourceChar, rows, sourceChar
                            )
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val methodOwner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val two: Byte = (zero + 2).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), two, (two - 2).toByte().toShort(), methodName)
                                method = methodOwner.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val indexB: Int = sourceChar.row2 * rows + sourceChar.col2
                        resultChar[sourceChar.position] = selectedLayoutRotated!![indexA]
                        resultChar[sourceChar.position + 1] = selectedLayoutRotated[indexB]
                    }
                }
                // Advances by two so that each iteration consumes exactly one pair.
                sourceChar.position += 2
            }
        }
        // Every output char, the odd tail included, is XORed with 0x359a as the last step before
        // the string is built.
        for (i in resultChar.indices) {
            resultChar[i] = (resultChar[i].code xor 0x359a).toChar()
        }
        // The result is returned through slot 0 of the array argument, which callers read and cast
        // to String.
        posKeyChar[0] = String(resultChar)
    }
}
