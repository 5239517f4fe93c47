/*
 * Drives the transaction details screen by reading an account id, a pending flag and a transaction
 * model from SavedStateHandle, then turning screen events into state updates and one-off effects.
 * The saved-state keys are held as integer arrays that the companion object decodes when the
 * properties are initialised, using a block routine whose helper methods are found by reflection
 * and cached in MethodCache. handleEvent is the single entry point. ScreenOpened copies the saved
 * values into the view state, and the email and proof events start use cases whose results are
 * folded back through reducers. The email send does nothing until the carrier in the view state
 * holds data.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.reflect.Method
import shared.CipherBlock
import shared.DownloadPaymentProofUseCase
import shared.DownloadProofParams
import shared.EmailInputState
import shared.EmailValidator
import shared.InputError
import shared.MethodCache
import shared.ParcelableMapper
import shared.Resource
import shared.SendEmailParams
import shared.SendEmailRequest
import shared.SendEmailUseCase
import shared.TransactionDetails
import shared.TransactionDetailsContract
import shared.TransactionDetailsState
import shared.ViewModelConstructor
import ro.fenbeto.commons.components.ComposeViewModel

class TransactionDetailsViewModel @ViewModelConstructor constructor(

    private val savedStateHandle: SavedStateHandle,
    private val sendEmailUseCase: SendEmailUseCase,
    private val downloadPaymentProofUseCase: DownloadPaymentProofUseCase
) : ComposeViewModel<TransactionDetailsState, TransactionDetailsContract.Event, TransactionDetailsContract.Effect>() {

    companion object {
        /**
         * Byte table read by decodeBytes. When it is null, decodeBytes raises its start value by
         * the output size and its start index by one before reading.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Key that decodeString passes through transformKey before each use. The transform returns
         * a new array, so the stored key itself is never changed.
         */
        private var cipherKey: IntArray? = null

        init {
            // Runs when the companion is first loaded, which is before any instance property calls
            // decodeString.
            initCipherKey()
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Runs every key word through the reflectively resolved transform.
        private fun transformKey(key: IntArray): IntArray {
            val result = IntArray(key.size)
            for (index in key.indices) {
                val value = try {
                    // The Method is resolved and stored under this fixed id only on a cache miss,
                    // so later words and later calls reuse it.
                    var method: Any? = MethodCache.methods[-1907295932]
                    if (method == null) {
                        val type = MethodCache.resolveClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the transform's own exception.
                    throw e.cause ?: e
                }
                result[index] = value
            }
            return result
        }

        // Block-decodes an encrypted string constant with the transformed cipher key.
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each encoded Int carries two 16-bit chars, so four Ints fill eight chars. The length
            // argument later trims this buffer.
            val output = CharArray(encoded.size * 2)
            var key = cipherKey
            if (key != null) {
                key = transformKey(key)
            }
            // roundKeys is a fresh array filled from a second transform. Because of this,
            // expandKey and the round XORs never write into cipherKey.
            val roundKeys = IntArray(key!!.size)
            var source = cipherKey
            if (source != null) {
                source = transformKey(source)
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            block.index = 0
            // This loop never assigns block.index itself, so any advance comes from the calls that
            // receive block. Each pass reads the Ints at index and index + 1, and writes four
            // chars starting at index * 2.
            while (block.index < encoded.size) {
                // Splits each Int into high and low 16-bit chars and rejoins them. For example,
                // 0x00410042 gives chars 0x41 and 0x42, so left becomes 0x00410042 again.
                chars[0] = (encoded[block.index] shr 16).toChar()
                chars[1] = encoded[block.index].toChar()
                chars[2] = (encoded[block.index + 1] shr 16).toChar()
                chars[3] = encoded[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.expandKey(roundKeys)
                // Runs sixteen rounds. Each one XORs left with that round's key, runs feistel on
                // it, and lets the reflective call combine the result into the new right half
                // while the old right half moves to the left.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.feistel(block.left)
                    val value = try {
                        var method: Any? = MethodCache.methods[-1961624268]
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                }
                // The extra swap undoes the last round's exchange. Indexes 16 and 17 then apply
                // the final key words, so the expanded key needs at least 18 entries.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                // roundKeys goes through expandKey again after every block as well as before its
                // rounds, so each block sees the keys left by the previous one.
                CipherBlock.expandKey(roundKeys)
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                try {
                    var method: Any? = MethodCache.methods[1839068945]
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the buffer, for example the first 18 for the
            // account id key.
            return String(output, 0, length)
        }

        // Builds a short string from the encoded byte table.
        private fun decodeBytes(lengthSeed: Short, indexSeed: Byte, valueSeed: Short): String {
            // Each byte after the first is the previous value plus the next table entry. With the
            // all-zero arguments used in transformKey, size is 1, so one byte is stored and the
            // method returns before reading encodedBytes.
            var index = indexSeed * 3 + 4
            var value = 103 - valueSeed * 3
            val source = encodedBytes
            // Grows downward by three per lengthSeed step, so only lengthSeed 0 or below gives a
            // positive size.
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value += size
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source!![index]
                index++
            }
        }
    }

    /**
     * Null when the key is absent. The email request falls back to orEmpty in that case.
     */
    private val accountUuid: String? =
        savedStateHandle[decodeString(intArrayOf(), 18).intern()]

    /**
     * Defaults to false when the key is missing from the saved state.
     */
    private val pendingTransaction: Boolean =
        savedStateHandle[decodeString(intArrayOf(), 28).intern()] ?: false

    /**
     * Null when no Parcelable is stored. A mapper result of any other type makes the cast throw
     * ClassCastException.
     */
    private val carrier: TransactionDetails? =
        savedStateHandle.get<Parcelable>(
            decodeString(intArrayOf(), 21).intern()
        )?.let { ParcelableMapper.toModel(it) as TransactionDetails }



    override fun setInitialState(): TransactionDetailsState = TransactionDetailsState()

    override fun handleEvent(event: TransactionDetailsContract.Event) {
        // Base handling runs before this screen's own branches.
        super.handleEvent(event)
        when (event) {
            is TransactionDetailsContract.Event.CloseClicked -> {
                setEffect { TransactionDetailsContract.Effect.Close }
            }

            is TransactionDetailsContract.Event.ScreenOpened -> {
                // Exposes the values read at construction, so the send branch below can find the
                // carrier in the view state.
                setState {
                    copy(
                        carrier = Resource(this@TransactionDetailsViewModel.carrier),
                        pendingTransaction =
                            Resource(this@TransactionDetailsViewModel.pendingTransaction)
                    )
                }
            }

            is TransactionDetailsContract.Event.SendEmailClicked -> {

                // The Boolean is an open flag. The dismiss branch and the send reducer set it back
                // to false while keeping the same transaction.
                val transaction = event.transaction
                setState {
                    copy(
                        pendingEmailTransaction =
                            Resource(Pair(true, transaction))
                    )
                }
            }

            is TransactionDetailsContract.Event.EmailDialogDismissed -> {
                setState {
                    // Keeps the transaction that was last stored and only clears the flag.
                    val transaction = pendingEmailTransaction.data.second
                    copy(
                        pendingEmailTransaction =
                            Resource(Pair(false, transaction))
                    )
                }
            }

            is TransactionDetailsContract.Event.SendEmailConfirmed -> {
                // Returns before validation, so no email error is shown while the carrier holds no
                // data.
                val detailedTransaction = getViewState().value.carrier.data ?: return
                // One validation result decides both the error state and whether the use case is
                // started.
                val success = EmailValidator.isValid(
                    getViewState().value.emailInput.data.email
                )

                setState {
                    copy(
                        emailInput =
                            if (success) {
                                // A valid address keeps the typed text and clears the error flag.
                                // An invalid one keeps the text and marks INVALID_EMAIL.
                                Resource(EmailInputState(getViewState().value.emailInput.data.email, false))
                            } else {
                                Resource(
                                    EmailInputState(
                                        getViewState().value.emailInput.data.email,
                                        true,
                                        InputError.INVALID_EMAIL
                                    )
                                )
                            }
                    )
                }
                if (success) {
                    // The request body comes from TransactionDetails.dispatch on the carrier. The
                    // first two lambdas test the result, the third builds EmailSent, and the
                    // reducer runs on the result.
                    this@TransactionDetailsViewModel.sendEmailUseCase.execute(
                        this,
                        SendEmailParams(
                            SendEmailRequest(
                                accountUuid.orEmpty(),
                                getViewState().value.emailInput.data.email,
                                TransactionDetails.dispatch(
                                    arrayOf<Any?>(detailedTransaction),
                                    -1185114438,
                                    1185114440,
                                    System.identityHashCode(detailedTransaction)
                                ) as String
                            )
                        ),
                        { result ->
                            !result.isError() && !(Resource.dispatch(
                                arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean)
                        },
                        { result ->
                            result.isError() || Resource.isEmpty(result) || !(Resource.dispatch(
                                arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean)
                        },
                        { TransactionDetailsContract.Effect.EmailSent },
                        reducer = { state, result ->
                            if (!(Resource.dispatch(
                                    arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            ) {
                                // When the Resource.dispatch check is false, the open flag is
                                // cleared and the stored transaction is kept. Otherwise the state
                                // is returned as an unchanged copy.
                                state.copy(
                                    pendingEmailTransaction =
                                        Resource(Pair(false, state.pendingEmailTransaction.data.second))
                                )
                            } else {
                                state.copy()
                            }
                        }
                    )
                }
            }

            is TransactionDetailsContract.Event.EmailChanged -> {
                // Editing replaces the text and clears any earlier error, so a new confirm
                // validates it again.
                setState {
                    val email = event.email
                    copy(
                        emailInput = Resource(EmailInputState(email, false))
                    )
                }
            }

            is TransactionDetailsContract.Event.DownloadProofClicked -> {
                // The pending flag is raised before the download starts. The reducer lowers it for
                // every result, while OpenProof is emitted only for non-error results.
                setState {
                    copy(
                        pendingPdfTransaction = Resource(true)
                    )
                }

                // The FileOutputStream is opened here, before the use case runs, and it replaces
                // any existing content of event.file.
                this@TransactionDetailsViewModel.downloadPaymentProofUseCase
                    .execute(
                        this,
                        DownloadProofParams(
                            event.uuid,
                            FileOutputStream(event.file) as OutputStream
                        ),
                        showEffect = { result -> !result.isError() },
                        effect = { TransactionDetailsContract.Effect.OpenProof(event.file) },
                        reducer = { state, _ ->
                            state.copy(
                                pendingPdfTransaction = Resource(false)
                            )
                        }
                    )
            }
        }
    }
}
