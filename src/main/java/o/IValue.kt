/*
 * Turns transfer data observed from a repository into a TransferModel for display. read hands the
 * request id to the repository and returns its flow unchanged, and write returns a placeholder
 * model. map normalizes one value and reads its fields, some through plain accessors and some
 * through ProofOfAddressProofOfAddressDocumentSide.read calls keyed by integer pairs and the
 * transfer's identity hash. It then adds status texts and compares the initiator with an id
 * fetched by reflection. The companion helpers rebuild a string one char at a time, using methods
 * loaded at runtime and cached in RuntimeLoader.cache.
 */
package o

import core.DataResult

import shared.RuntimeLoader
import domain.TransferRequest
import common.TransferStatus
import shared.TransferType

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class IValue @InjectConstructor constructor(
    private val repository: PKCS12BagAttributeCarrierImpl,
) : MRZData<TransferRequest, ProofOfAddressProofOfAddressDocumentSide, TransferModel>() {

    /**
     * Only the request's id reaches the repository, so two requests with the same id observe the
     * same stream.
     */
    override fun read(request: TransferRequest): Flow<DataResult<ProofOfAddressProofOfAddressDocumentSide>> =
        repository.observeTransfer(request.id())

    /**
     * The placeholder model carries a single zero byte and none of the fields that map fills.
     */
    override fun write(): TransferModel = emptyModel()

    protected fun emptyModel() = TransferModel(0.toByte())

    override fun map(data: ProofOfAddressProofOfAddressDocumentSide): TransferModel {
        // Every later field is read from the normalized transfer, but the contact person is built
        // from the raw data.
        val transfer = TransferNormalizer.normalize(data)
        val contactPerson = TransferMappers.contactPerson(data)
        val id = transfer.id()
        // The amount text below comes from a dispatcher result cast to Double, so a null or
        // non-Double result throws ClassCastException or NullPointerException before any
        // formatting.
        val amount = transfer.read()
        // Some values are only reachable through the class's reflective dispatcher
        val amountText = BackendDocumentValidationsManager.read(
            ProofOfAddressProofOfAddressDocumentSide.read(
                arrayOf<Any?>(transfer), -781802057, 781802059, System.identityHashCode(transfer),
            ) as Double,
        )
        val displayCurrency = transfer.currency()
        // decodeString is called with length 1, so rotating by 1 and reversing leave its single
        // char in place, and intern returns the pooled instance of that one-char separator.
        val displayAmount =
            "$amountText${decodeString(charArrayOf('\u0000'), 1, 138, 1, true).intern()}$displayCurrency"
        // This is the same accessor used for the display string, read again for the model's own
        // currency field.
        val currency = transfer.currency()
        val secondaryAmount = transfer.secondaryAmount()
        val value = transfer.invoke()
        val party = transfer.party()
        val title = transfer.title()
        val status = transfer.status()
        val document = transfer.document()
        // The nullable cast lets a null result through, but a value of another type throws
        // ClassCastException.
        val statusKey = ProofOfAddressProofOfAddressDocumentSide.read(
            arrayOf<Any?>(transfer), 467342618, -467342615, System.identityHashCode(transfer),
        ) as String?
        val phoneNumber = transfer.phoneNumber()
        val contactLabel = ProofOfAddressProofOfAddressDocumentSide.read(
            arrayOf<Any?>(transfer), -1180076163, 1180076164, System.identityHashCode(transfer),
        ) as String?
        val type = transfer.type()
        val createdAt = transfer.createdAt()
        val reference = transfer.reference()
        val senderName = transfer.senderName()
        val recipientName = transfer.recipientName()
        val counterpartyId = transfer.write()
        val message = transfer.message()
        val initiatorId = transfer.initiatorId()
        val updatedAt = transfer.updatedAt()
        val dateLabel = ProofOfAddressProofOfAddressDocumentSide.read(
            arrayOf<Any?>(transfer), -374734670, 374734676, System.identityHashCode(transfer),
        ) as String?
        val accountNumber = transfer.accountNumber()
        val note = transfer.note()
        // The non-null Boolean cast throws if the dispatcher returns null, so the whole mapping
        // fails for that transfer.
        val isFlagged = ProofOfAddressProofOfAddressDocumentSide.read(
            arrayOf<Any?>(transfer), 1670688013, -1670688008, System.identityHashCode(transfer),
        ) as Boolean
        val iconRes = TransferMappers.iconRes(transfer)
        val statusNote = read(transfer)
        val statusLabel = statusTitle(transfer)
        val statusDescription = write(transfer)
        val footerLabel = ProofOfAddressProofOfAddressDocumentSide.read(
            arrayOf<Any?>(transfer), 1003079802, -1003079798, System.identityHashCode(transfer),
        ) as String?
        val ownerId = transfer.initiatorId()
        // get(null) reads a static field of the loaded class, and the holder it yields supplies
        // the instance whose read method gives the current id.
        val holder = ((RuntimeLoader.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null) as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.InstanceHolder)
            .instance()
        val currentId = try {
            // The Method is looked up once and kept under this key, so later mappings skip
            // getMethod.
            var readMethod = RuntimeLoader.cache.get(1260456391)
            if (readMethod == null) {
                readMethod = (RuntimeLoader.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                RuntimeLoader.cache.put(1260456391, readMethod)
            }
            (readMethod as Method).invoke(holder)
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions in InvocationTargetException, so its cause is
            // rethrown to surface the real error, falling back to e when there is no cause.
            throw e.cause ?: e
        }
        // The == check is null-safe, so a null initiator and a null current id count as the user's
        // own transfer.
        val isOwnTransfer = ownerId == currentId
        // The arguments are positional, so their order must match TransferModel's parameter order
        // exactly, and swapping two fields of the same type would compile silently.
        return TransferModel(
            id,
            amount,
            displayAmount,
            currency,
            secondaryAmount,
            value,
            party,
            title,
            status,
            document,
            statusKey,
            phoneNumber,
            contactLabel,
            type,
            createdAt,
            reference,
            senderName,
            recipientName,
            counterpartyId,
            message,
            initiatorId,
            updatedAt,
            dateLabel,
            accountNumber,
            note,
            isFlagged,
            iconRes,
            contactPerson,
            statusNote,
            statusLabel,
            statusDescription,
            footerLabel,
            isOwnTransfer,
        )
    }

    /**
     * Failure notes apply to every transfer type, while declined, accepted and pending notes apply
     * only to SEND_MONEY. For example, a DECLINED transfer of another type gets an empty note.
     */
    private fun read(model: ProofOfAddressProofOfAddressDocumentSide): String {
        return when (model.status()) {
            TransferStatus.EXPIRED, TransferStatus.FAILED ->
                ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.transferFailedNote)

            TransferStatus.CANCELED, TransferStatus.DECLINED ->
                if (model.type() == TransferType.SEND_MONEY) {
                    ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.sendMoneyDeclinedNote)
                } else {
                    ""
                }

            TransferStatus.ACCEPTED ->
                if (model.type() == TransferType.SEND_MONEY) {
                    ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.sendMoneyAcceptedNote)
                } else {
                    ""
                }

            TransferStatus.ACKNOWLEDGED, TransferStatus.INITIATED, TransferStatus.PROCESSING ->
                if (model.type() == TransferType.SEND_MONEY) {
                    ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.sendMoneyPendingNote)
                } else {
                    ""
                }

            else -> ""
        }
    }

    /**
     * Matching on ordinal depends on TransferStatus declaration order, so reordering the enum
     * changes which title is shown. Ordinals 1, 2 and 4 get an empty title.
     */
    private fun statusTitle(model: ProofOfAddressProofOfAddressDocumentSide): String {
        return when (model.status().ordinal) {
            6 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusText6)
            3 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusTitle3)
            5 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusTitle5)
            0 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusTitle0)
            else -> ""
        }
    }

    /**
     * Unlike the title, unmatched ordinals fall back to a default description rather than an empty
     * string, and ordinal 6 reuses the same text as its title.
     */
    private fun write(model: ProofOfAddressProofOfAddressDocumentSide): String {
        return when (model.status().ordinal) {
            6 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusText6)
            3 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusDescription3)
            5 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusDescription5)
            4 -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusDescription4)
            else -> ResourceStrings.text(CaptureValidationBubblePresenter_Factory.Strings.statusDescriptionDefault)
        }
    }

    companion object {
        /**
         * The second int argument passed to the mixing method, together with each char's code.
         */
        private const val CHAR_KEY = 661538636
        private val NAME_BYTES = byteArrayOf()

        /** Rebuilds a protected string: shifts and mixes each char, then optionally rotates and reverses. */
        private fun decodeString(
            source: CharArray,
            length: Int,
            offset: Int,
            rotation: Int,
            reverse: Boolean,
        ): String {
            // The loop ends only because advance moves state.index forward, and the reverse pass
            // below depends on the same stepping.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Adding an Int to a Char gives a Char whose code wraps modulo 65536.
                chars[state.index] = state.current + offset
                val position = state.index
                val shifted = chars[position]
                try {
                    // The mixing method is resolved by a decoded name with two int parameters,
                    // invoked statically with a null receiver, and its result is cast to Char.
                    var mixMethod = RuntimeLoader.cache.get(2055536084)
                    if (mixMethod == null) {
                        val owner = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        mixMethod = owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        RuntimeLoader.cache.put(2055536084, mixMethod)
                    }
                    chars[position] = (mixMethod as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // As elsewhere, the reflection wrapper is unwrapped so the mixer's own
                    // exception propagates.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // This rotates left by rotation. For example, length 5 with rotation 2 turns abcde
            // into cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // Reversing writes into a fresh array because reading and writing chars in place would
            // overwrite values not yet read.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        /** Moves the decode state to the next position through the runtime-loaded stepper. */
        private fun advance(state: DecodeState) {
            // The stepper is resolved once, cached under its key, and invoked statically with the
            // same state object as both arguments.
            try {
                var stepMethod = RuntimeLoader.cache.get(-508744446)
                if (stepMethod == null) {
                    stepMethod = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeLoader.cache.put(-508744446, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * length is 1 - seed * 3, so seed 0 produces one byte. The loop writes that byte and
         * returns at position == last before source is ever indexed. Any positive seed gives a
         * negative size, and ByteArray throws.
         */
        private fun decodeMethodName(seed: Int, start: Short, base: Int): String {
            var index = 3 - start * 3
            var value = base * 3 + 122
            val source = NAME_BYTES
            val length = 1 - seed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one plus the next source byte, with index
                // advancing once per byte.
                value += source[index]
                position = next
            }
        }
    }
}
