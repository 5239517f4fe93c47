/*
 * Drives a transfer-details screen: handleEvent runs each use case with the view model and a
 * reducer that turns the state at result time into a new state. Loading a transaction also fires a
 * card lookup for an IBAN chosen by the transaction type, so two reducers update the same state
 * independently: one sets the transaction, reference and pill, the other sets the card and product
 * code. The private helpers map a P2pTransaction into display values. The companion builds strings
 * at run time by calling methods found through reflection and cached by integer key.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method

import kotlin.Pair

import shared.AmountFormatter
import shared.CardImageMapper
import shared.CardUiModel
import shared.CipherState
import shared.ContactUseCase
import shared.DataState
import shared.DeleteP2pTransactionUseCase
import shared.DeleteTransactionResponse
import common.GetMatrixHceCardUseCase
import common.GetTransactionDetailsUseCase
import shared.InjectConstructor
import shared.MatrixHceCard
import shared.MatrixHceManager
import shared.P2pTransaction
import shared.PillStyle
import shared.ReflectionCache
import shared.ResourceProvider
import shared.StatusTextMapper
import shared.TransactionIconMapper
import shared.TransactionStatus
import shared.TransactionType
import shared.TransactionUiModel
import shared.TransferDetailsContract
import shared.TransferDetailsState

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R

/**
 * All screen data lives in TransferDetailsState; each branch replaces it through copy, either in a
 * use-case reducer or directly with setState.
 */
public class TransferDetailsViewModel @InjectConstructor constructor(
  public var matrixHceManager: MatrixHceManager,
  private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
  private val deleteP2pTransactionUseCase: DeleteP2pTransactionUseCase,
  private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase
) : ComposeViewModel<TransferDetailsState,
    TransferDetailsContract.Event, TransferDetailsContract.Effect>() {
  /**
   * Every later state is a copy derived from this default-constructed value.
   */
  public override fun setInitialState(): TransferDetailsState = TransferDetailsState()

  override fun handleEvent(event: TransferDetailsContract.Event) {
    // The base class receives the event before the when below reacts to it.
    super.handleEvent(event)
    when (event) {
      is TransferDetailsContract.Event.GetTransactionDetails -> {
        // The lambda is the reducer: it receives the state current when the result arrives and
        // returns its replacement.
        getTransactionDetailsUseCase.execute(this, event.transactionId) {
            state: TransferDetailsState, result: DataState<P2pTransaction> ->
          val context = result.data.type
          // SEND_MONEY looks the card up by source IBAN and REQUEST_MONEY by destination IBAN; a
          // null IBAN or any other type becomes an empty string, which is still sent as a card
          // lookup.
          val recipientsIban =
              when (context) {
                TransactionType.SEND_MONEY -> result.data.sourceIban.orEmpty()
                TransactionType.REQUEST_MONEY -> result.data.destinationIban.orEmpty()
                else -> ""
              }
          // Sent as a separate event, so the card reaches state through its own reducer, apart
          // from the copy returned below.
          handleEvent(TransferDetailsContract.Event.GetMatrixHceCard(recipientsIban))
          val transactionUiModel = handleTransaction(result.data)
          val showPaymentProgressCardBackgroundLayer =
              shouldDisplayCardFront(result.data)
          val progressMessage = handlePillMessage(result.data)
          val currencyIso = result.data.currencyIso
          val transaction = result.data
          // Only these fields change; showDeleteDialog, matrixHceCard and productCode keep
          // whatever the state already holds.
          state.copy(
              transaction = DataState(transactionUiModel),
              showCardFront = showPaymentProgressCardBackgroundLayer,
              currencyIso = currencyIso,
              // hidden getter resolved through the transaction's dispatch table
              reference = P2pTransaction.dispatch(arrayOf<Any?>(transaction), 1003079802, -1003079798,
                  System.identityHashCode(transaction)) as String,
              pillMessage = progressMessage,
          )
        }
      }
      is TransferDetailsContract.Event.DeleteTransaction -> {
        val transactionId = event.transactionId
        // The response value is not read; when this reducer runs it emits TransactionDeleted and
        // closes the dialog in the same step.
        deleteP2pTransactionUseCase.execute(this, transactionId) {
            state: TransferDetailsState, _: DataState<DeleteTransactionResponse> ->
          setEffect { TransferDetailsContract.Effect.TransactionDeleted }
          state.copy(showDeleteDialog = false)
        }
      }
      is TransferDetailsContract.Event.ShowDeleteDialog -> {
        // The dialog flag is set directly with setState, with no use case involved.
        setState { copy(showDeleteDialog = true) }
      }
      is TransferDetailsContract.Event.DismissDeleteDialog -> {
        setState { copy(showDeleteDialog = false) }
      }
      is TransferDetailsContract.Event.GetMatrixHceCard -> {
        // A found card is shown unselected, unlocked and at position 0.
        getMatrixHceCardUseCase.execute(this, event.iban) {
            state: TransferDetailsState, result: DataState<MatrixHceCard?> ->
          result.data?.let { card ->
            val cardUiModel =
                CardUiModel(
                    name = card.name,
                    isActive = card.isActive,
                    maskedPan = card.maskedPan,
                    expiryDate = card.expiryDate,
                    isSelected = false,
                    isLocked = false,
                    position = 0,
                    cardImage = CardImageMapper.getCardImage(card),
                    productCode = card.product.productCode,
                  )
            // A null productCode is stored as an empty string; if the use case returns no card,
            // the elvis below returns the incoming state unchanged.
            val productCode = card.product.productCode
            state.copy(
                matrixHceCard = DataState(cardUiModel),
                productCode = productCode ?: "",
            )
          }
              ?: state
        }
      }
    }
  }

  /**
   * Resolves the contact name and image, maps icon and status text, and builds amountText as sign,
   * formatted amount, a decoded piece, then currency; for example a sign of "-", a formatted
   * amount of "10.00" and currency "EUR" give "-10.00", then the decoded piece, then "EUR".
   */
  private fun handleTransaction(
    hceReferenceRepository: P2pTransaction
  ): TransactionUiModel {
    // A missing phone number is passed as an empty string, and the unknown-contact string is the
    // fallback name.
    val contactUiModel: ContactPerson =
        ContactUseCase()
            .getContact(
                hceReferenceRepository.phoneNumber?.contactPhoneNumber ?: "",
                ResourceProvider.getString(R.string.unknown_contact),
            )
    val iconRes = TransactionIconMapper.getIcon(hceReferenceRepository)
    val displayName = contactUiModel.displayName ?: ""
    val statusText =
        StatusTextMapper.map(hceReferenceRepository.status, hceReferenceRepository.direction)
    // The sign and amount come from the dispatch table; the casts to String and Double throw if it
    // returns another type.
    val sign = P2pTransaction.dispatch(arrayOf<Any?>(hceReferenceRepository), 640223690, -640223690,
        System.identityHashCode(hceReferenceRepository)) as String
    val amount = AmountFormatter.format((P2pTransaction.dispatch(arrayOf<Any?>(hceReferenceRepository),
        -781802057, 781802059, System.identityHashCode(hceReferenceRepository)) as Double))
    val currency = hceReferenceRepository.currency
    val builder = StringBuilder().append(sign).append(amount)
    // decode writes its result into this one-element array, and intern() returns the shared
    // canonical instance of that String.
    val decoded = arrayOfNulls<Any>(1)
    decode(charArrayOf(), -960722388, charArrayOf('\u5512'), '\u9811', charArrayOf(), decoded)
    val amountText = builder.append((decoded[0] as String).intern()).append(currency).toString()
    // A null details value becomes an empty string.
    val details = P2pTransaction.dispatch(arrayOf<Any?>(hceReferenceRepository), 467342618, -467342615,
        System.identityHashCode(hceReferenceRepository)) as String? ?: ""
    return TransactionUiModel(
        iconRes = iconRes,
        contactName = displayName,
        statusText = statusText,
        amountText = amountText,
        details = details,
        phoneNumber = hceReferenceRepository.phoneNumber,
        timestamp = hceReferenceRepository.timestamp,
        profileImageUrl = contactUiModel.profileImageUrl,
        message = hceReferenceRepository.message,
        direction = hceReferenceRepository.direction,
        type = hceReferenceRepository.type ?: TransactionType.UNKNOWN,
      )
  }

  /**
   * True for every status except FAILED, EXPIRED, DECLINED and CANCELED, so INITIATED, PROCESSING,
   * ACCEPTED and ACKNOWLEDGED show the card front.
   */
  private fun shouldDisplayCardFront(hceReferenceRepository: P2pTransaction):
      Boolean {
    val
        showPaymentProgressCardBackgroundLayer: Boolean =
          (hceReferenceRepository.status != TransactionStatus.FAILED &&
              hceReferenceRepository.status != TransactionStatus.EXPIRED &&
              hceReferenceRepository.status != TransactionStatus.EXPIRED &&
              hceReferenceRepository.status != TransactionStatus.DECLINED &&
              hceReferenceRepository.status != TransactionStatus.CANCELED)
    return showPaymentProgressCardBackgroundLayer
  }

  /**
   * Only EXPIRED, INITIATED and DECLINED produce a pill; the when has no else branch, so adding a
   * TransactionStatus value stops this from compiling until the new value is listed.
   */
  private fun handlePillMessage(hceReferenceRepository: P2pTransaction):
      Pair<PillStyle,
      String>? {
    val progressMessage:
        Pair<PillStyle,
        String>? =
        when (hceReferenceRepository.status) {
          TransactionStatus.EXPIRED ->
              Pair(PillStyle.Error,
                  ResourceProvider.getString(R.string.transaction_is_expired))
          TransactionStatus.FAILED,
          TransactionStatus.ACKNOWLEDGED,
          TransactionStatus.CANCELED,
          TransactionStatus.ACCEPTED,
          TransactionStatus.PROCESSING -> null
          TransactionStatus.INITIATED ->
              Pair(PillStyle.Info,
                  ResourceProvider.getString(
                      R.string.instant_payment_transaction_pending_status))
          TransactionStatus.DECLINED ->
              Pair(PillStyle.Error,
                  ResourceProvider.getString(
                      R.string.instant_payment_transaction_rejected_status))
        }
    return progressMessage
  }

  private companion object {
    /**
     * Each of the three key constants is XORed with KEY_MASK inside decode and folded into every
     * output char, so changing any one changes every decoded char.
     */
    private const val KEY_LONG = -2154394355025648521L
    private const val KEY_INT = 1657103114
    private const val KEY_CHAR = '\u630a'
    private const val KEY_MASK = 0x7e2d2a1262c5630aL
    private val NAME_TABLE = byteArrayOf()

    // Decodes an encoded string literal and stores it in out[0].
    private fun decode(key: CharArray, shift: Int, data: CharArray, mask: Char, seed: CharArray,
        out: Array<Any?>) {
      // Copies seed and key, perturbs the first round char with mask and the third table char with
      // shift, then for each data char calls cached reflective methods that read and update state
      // and produce a replacement table char; each output char is the data char XORed with the
      // newest round char and the key constants.
      val state = CipherState()
      val rounds = CharArray(seed.size)
      val table = CharArray(key.size)
      // The copies keep the caller's arrays unchanged, because rounds and table are both mutated
      // below.
      System.arraycopy(seed, 0, rounds, 0, rounds.size)
      System.arraycopy(key, 0, table, 0, table.size)
      rounds[0] = (rounds[0].code xor mask.code).toChar()
      table[2] = (table[2].code + shift.toChar().code).toChar()
      val length = data.size
      val result = CharArray(length)
      state.index = 0
      // state.index is both the loop counter and an argument to the reflective calls, so it is
      // advanced only at the end of each pass.
      while (state.index < length) {
        val first =
            try {
              // Each method is looked up once per cache key and reused from methodCache, so later
              // passes skip loading the class and building the name.
              var method = ReflectionCache.methodCache.get(-818761910)
              if (method == null) {
                val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                val start: Byte = 0
                val next = (start + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                methodName(start.toShort(), next.toShort(), (next - 1).toByte(), name)
                method = type.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methodCache.put(-818761910, method)
              }
              (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
              // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause
              // is rethrown to surface the original error.
              throw e.cause ?: e
            }
        val second =
            try {
              var method = ReflectionCache.methodCache.get(-1356573093)
              if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectionCache.methodCache.put(-1356573093, method)
              }
              (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
        // Reads one of the first four round chars, cycling with the index.
        val scrambled = rounds[state.index % 4].code * 32718
        val current = table[first]
        try {
          var method = ReflectionCache.methodCache.get(1813657188)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1813657188, method)
          }
          (method as Method).invoke(null, state, scrambled, current.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixed = rounds[second].code * 32718
        val tableChar = table[first]
        val replacement =
            try {
              var method = ReflectionCache.methodCache.get(-1139470247)
              if (method == null) {
                val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                val start: Byte = 0
                val same: Byte = start
                val name = arrayOfNulls<Any>(1)
                methodName(start.toShort(), same.toShort(), same, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1139470247, method)
              }
              (method as Method).invoke(null, mixed, tableChar.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
        // The replacement char and the new state value are written back, so each pass depends on
        // all earlier ones and chars must be produced in order.
        table[second] = replacement
        rounds[second] = state.value
        // All operands are widened to Long for the XOR, and toInt().toChar() keeps only the low 16
        // bits of the result.
        result[state.index] = (data[state.index].code.toLong()
            xor rounds[second].code.toLong()
            xor (KEY_LONG xor KEY_MASK)
            xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
            xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      out[0] = String(result)
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private fun methodName(count: Short, start: Short, offset: Byte, out: Array<Any?>) {
      // index starts at 4 - offset * 4 and value at 121 - start * 7; the buffer holds count * 4 +
      // 1 bytes, and each byte after the first is the previous value minus the next table byte, so
      // with count 0 the method returns after one byte without reading the table.
      var index = 4 - offset * 4
      val table = NAME_TABLE
      var value = 121 - start * 7
      val size = count * 4 + 1
      val bytes = ByteArray(size)
      val last = size - 1
      var position = 0
      while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        // The check comes after the write, so the last byte is stored before the string is built.
        if (position == last) {
          // each byte becomes the char with the same low 8 bits
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        value += -table[index]
        index++
        position = next
      }
    }
  }
}
