/*
 * Drives a confirmation screen that saves a recurring transfer into a savings account. On creation
 * it copies an account, transfer details, an optional recurrence, an amount and two strings from
 * navData into separate ViewData slots of the screen state. The navData keys are rebuilt by
 * decryptKey. A Confirm event marks the state as loading, builds a SaveRecurrentlyRequest from
 * those slots and runs it through BaseUseCase.execute, whose reducer clears loading and records
 * success. The companion holds the key tables and rebuilds each key string, calling helper methods
 * found by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import shared.BaseUseCase
import o.CipherState
import o.Inject
import shared.ParcelableConverter
import o.RecurrentTransferDetails
import o.ReflectionCache
import o.SaveRecurrentlyRequest
import shared.SaveRecurrentlyUseCase
import o.SavingRecurrentConfirmationContract
import o.SavingRecurrentConfirmationState
import o.ViewData
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import java.lang.reflect.Method

/**
 * The Confirm branch casts the details and account slots without null checks, so it expects
 * onCreate to have filled both from navData first.
 */
class SavingRecurrentConfirmationViewModel @Inject constructor(
    private val saveRecurrentlyUseCase: SaveRecurrentlyUseCase
) : ComposeViewModel<SavingRecurrentConfirmationState, SavingRecurrentConfirmationContract.Event, SavingRecurrentConfirmationContract.Effect>() {

    override fun setInitialState(): SavingRecurrentConfirmationState = SavingRecurrentConfirmationState(0.toByte())

    override fun onCreate() {
        super.onCreate()
        // decryptKey returns an interned string, so the same argument set here and on the removal
        // line yields the same key instance. The account key is removed even when no account was
        // stored.
        navData.getParcelable<Parcelable>(decryptKey(2794215, 51, -1622943896, 0, -9))?.let { account ->
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, null, null,
                    ViewData(ParcelableConverter.fromParcelable(account), null, false, null, false, 30),
                    null, null, null, null, null, 251
                )
            }
        }
        navData.remove(decryptKey(2794215, 51, -1622943896, 0, -9))

        // The details entry is never removed from navData, unlike the other entries.
        navData.getParcelable<Parcelable>(decryptKey(2794201, 16, -1622943882, 0, -11))?.let { details ->
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, null, null, null,
                    ViewData(ParcelableConverter.fromParcelable(details)!! as RecurrentTransferDetails, null, false, null, false, 30),
                    null, null, null, null, 247
                )
            }
        }

        // The recurrence is optional: when it is absent, the slot keeps its earlier value and its
        // navData key is left in place.
        navData.getParcelable<Parcelable>(decryptKey(2794215, 54, -1622943870, 0, 3))?.let { recurrence ->
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, null, null, null, null, null, null, null,
                    ViewData(ParcelableConverter.fromParcelable(recurrence)!! as SavingsRecurrentlyModel, null, false, null, false, 30),
                    127
                )
            }
            navData.remove(decryptKey(2794215, 54, -1622943870, 0, 3))
        }

        // The amount is stored unconditionally, even when no entry exists, with whatever getDouble
        // returns for that key. The Confirm branch later reads this slot as a Number.
        val amount = navData.getDouble(decryptKey(2794215, 97, -1622943844, 0, -10))
        setState {
            SavingRecurrentConfirmationState.copyWith(
                this, null, null, null, null,
                ViewData(amount, null, false, null, false, 30),
                null, null, null, 239
            )
        }
        navData.remove(decryptKey(2794215, 97, -1622943844, 0, -10))

        // Each of these two strings is copied and its key removed only when present; each uses a
        // different copyWith position.
        navData.getString(decryptKey(2794201, 6, -1622943831, 0, 3))?.let { text ->
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, null, null, null, null, null,
                    ViewData(text, null, false, null, false, 30),
                    null, null, 223
                )
            }
            navData.remove(decryptKey(2794201, 6, -1622943831, 0, 3))
        }

        navData.getString(decryptKey(2794201, 50, -1622943805, 0, -2))?.let { text ->
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, null, null, null, null, null, null,
                    ViewData(text, null, false, null, false, 30),
                    null, 191
                )
            }
            navData.remove(decryptKey(2794201, 50, -1622943805, 0, -2))
        }
    }

    override fun handleEvent(event: SavingRecurrentConfirmationContract.Event) {
        super.handleEvent(event)
        // Loading is set before any request data is read, so the screen shows progress while the
        // request is built and sent.
        if (event is SavingRecurrentConfirmationContract.Event.Confirm) {
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, ViewData(true, null, false, null, false, 30),
                    null, null, null, null, null, null, null, 254
                )
            }
            // dispatch chooses a member of the details by its integer pair and the object's
            // identity hash. A null name becomes an empty string, but reference below stays
            // nullable.
            val details = viewState.value.details.data as RecurrentTransferDetails
            val name = RecurrentTransferDetails.dispatch(
                arrayOf<Any?>(details), -360559422, 360559423, System.identityHashCode(details)
            ) as String? ?: ""
            val title = (viewState.value.details.data as RecurrentTransferDetails).title
            val subtitle = (viewState.value.details.data as RecurrentTransferDetails).subtitle
            val referenceDetails = viewState.value.details.data as RecurrentTransferDetails
            val reference = RecurrentTransferDetails.dispatch(
                arrayOf<Any?>(referenceDetails), 653413193, -653413189, System.identityHashCode(referenceDetails)
            ) as String?
            val description = (viewState.value.details.data as RecurrentTransferDetails).description
            val classState = viewState.value
            // The same dispatch id pair on the state returns the ViewData that holds the account
            // model. It is called three times, once each for accountClass, accountNumber and iban.
            val accountClass = ((SavingRecurrentConfirmationState.dispatch(
                arrayOf<Any?>(classState), -1388442387, 1388442388, System.identityHashCode(classState)
            ) as ViewData<*>).data as SavingAccountModel).accountClass
            val numberState = viewState.value
            val accountNumber = ((SavingRecurrentConfirmationState.dispatch(
                arrayOf<Any?>(numberState), -1388442387, 1388442388, System.identityHashCode(numberState)
            ) as ViewData<*>).data as SavingAccountModel).accountNumber
            val ibanState = viewState.value
            val iban = ((SavingRecurrentConfirmationState.dispatch(
                arrayOf<Any?>(ibanState), -1388442387, 1388442388, System.identityHashCode(ibanState)
            ) as ViewData<*>).data as SavingAccountModel).iban
            // The note may be null and is passed on as is.
            val note = viewState.value.note.data as String?
            val recurrence = viewState.value.recurrence.data as SavingsRecurrentlyModel?
            val updatedRecurrence = if (recurrence != null) {
                // Only the amount changes, the first component and all later ones are kept
                recurrence.copy(recurrence.component1(), (viewState.value.amount.data as Number).toDouble())
            } else {
                null
            }
            // The operation key is rebuilt on every Confirm through the same decryption path as
            // the navData keys.
            val operationKey = decryptKey(2794165, -9, -1622943904, 0, -15)
            // The final reducer receives the current state and the result. It writes false to the
            // first slot, which ends the loading shown above, and writes the negation of hasError
            // to the second slot. A successful call therefore stores true there.
            BaseUseCase.execute(
                saveRecurrentlyUseCase,
                this,
                SaveRecurrentlyRequest(
                    name, title, subtitle, reference, description, operationKey,
                    accountClass, iban, accountNumber, note, updatedRecurrence
                ),
                null,
                { result: ViewData<Unit> -> !result.invoke() },
                null,
                false,
                false,
                null,
                null,
                { state: SavingRecurrentConfirmationState, result: ViewData<Unit> ->
                    SavingRecurrentConfirmationState.copyWith(
                        state,
                        ViewData(false, null, false, null, false, 30),
                        ViewData(!result.hasError(), null, false, null, false, 30),
                        null, null, null, null, null, null, 252
                    )
                },
                500
            )
        } else if (event is SavingRecurrentConfirmationContract.Event.SetLoading) {
            // SetLoading writes the event's flag into the same first slot that Confirm and the
            // reducer use.
            setState {
                SavingRecurrentConfirmationState.copyWith(
                    this, ViewData(event.isLoading, null, false, null, false, 30),
                    null, null, null, null, null, null, null, 254
                )
            }
        }
    }

    /**
     * All decryptKey calls share these key fields and tables. The init block sets them once when
     * the class loads, so every later decryption sees the same keyOffset, lengthKey and seed.
     */
    private companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 127
        private val nameBytes = byteArrayOf()
        private var keyOffset = 0
        private var encryptedBytes: ByteArray? = null
        private var encryptedShorts: ShortArray? = null
        private var seed = 0
        private var lengthKey = 0

        init {
            initKeys()
        }

        /**
         * keyOffset and lengthKey are used only after being XORed with XOR_KEY, as a table base
         * index and a length adjustment.
         */
        fun initKeys() {
            keyOffset = -1780348930
            lengthKey = -178376890
            seed = 176911058
            encryptedBytes = byteArrayOf()
        }

        fun decryptKey(salt: Int, xorByte: Byte, offset: Int, shift: Short, encodedLength: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(salt, xorByte, offset, shift, encodedLength, out)
            // Interning lets repeated decryptions of one key share one String instance.
            return (out[0] as String).intern()
        }

        // Rebuilds an encrypted string from the key tables; helper methods are resolved reflectively and cached
        private fun decryptString(salt: Int, xorByte: Byte, offset: Int, shift: Short, encodedLength: Int, out: Array<Any?>) {
            // state carries the running index, the current and previous chars and a counter
            // through the helper call and the loop below.
            val state = CipherState()
            val builder = StringBuilder()
            var length: Int = try {
                // Each helper is looked up once per integer id and then reused from
                // ReflectionCache. The same id and lookup recur when the position is computed
                // below.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, encodedLength, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper; rethrowing the cause
                // surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // fromTable also adds 1 to the starting index, which is set once the length is known.
            val fromTable = length == -1
            if (fromTable) {
                val bytes = encryptedBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    // Every byte of encryptedBytes goes through another cached helper. When
                    // encryptedBytes is null, the length comes from encryptedShorts instead.
                    decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (NAME_SEED and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    decoded = null
                }
                length = if (decoded != null) {
                    val table = encryptedBytes
                    val position = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encryptedShorts!![(keyOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and yields an empty string.
            if (length > 0) {
                // Decoding starts at the end of the segment and walks backwards. For example, with
                // base B, offset 10 and length 3 read from a table, the index starts at B+12.
                state.index = (keyOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2) + (if (fromTable) 1 else 0)
                val appended = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, salt, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encryptedBytes
                // Only whether encryptedBytes is set matters here. It decides which table the loop
                // reads; the loop reads encryptedBytes directly.
                val decoded: ByteArray? = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                val fromBytes = decoded != null
                // The counter starts at 1 because the helper already produced the first char, so
                // the loop adds length minus 1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (fromBytes) {
                        // Each char depends on the previous one. For example, if the table value
                        // after XOR is 10, shift is 2, xorByte is 1 and the previous char code is
                        // 65, then (10+2) XOR 1 is 13, giving code 78.
                        state.current = ((((encryptedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encryptedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively called helper from the name byte table
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The first byte is first*2+102, and each later byte adds the next table entry after
            // the start position 3 - second*4.
            var value = first * 2 + 102
            var position = 3 - second * 4
            var index = -1
            val source = nameBytes
            // The name has third*3+1 bytes. With all arguments 0, the size is 1, so the loop
            // stores 102 once and returns without reading the table.
            val size = third * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += position
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char, as with the ASCII String(byte[], 0) constructor
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The position advances before each read, so the first table entry used is at
                // index 4 - second*4.
                position++
                value += source[position]
            }
        }
    }
}
