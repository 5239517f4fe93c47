/*
 * A view model runs a screen that lists, cancels and edits the recurring payments of one account.
 * onCreate copies the selected account and a payment id into state. onResume clears stale data,
 * starts the loads, and removes entries from the navigation bundle so they are used only once.
 * handleEvent turns each UI event into a state copy, a use-case call whose callbacks copy state,
 * or a one-shot effect. The bundle and saved-state keys are built at runtime by decoders in the
 * companion object, which write their result into a one-element array that the caller casts and
 * interns.
 */
package ro.fenbeto.enrollment.viewmodel

import androidx.lifecycle.SavedStateHandle
import common.AccountModel
import common.AccountRecurrencePaymentsContract
import common.AccountRecurrencePaymentsState
import common.BundleExtensions
import common.CancelRecurrencePaymentParams
import common.CancelRecurrencePaymentUseCase
import common.DecoderRegistry
import common.FilteredAccountsByCurrencyParams
import common.FilteredSavingsByCurrencyParams
import common.GetAccountRecurrencePaymentsParams
import common.GetAccountRecurrencePaymentsUseCase
import common.GetAccountsClassFeesUseCase
import common.GetAccountsRecurrenceSetUpdateActiveUseCase
import common.GetFilteredAccountsByCurrencyUseCase
import common.GetFilteredSavingsByCurrencyUseCase
import common.RecurrencePayment
import common.ShiftDecoderState
import common.XorDecoderState
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The seven constructor dependencies are used only from onCreate and handleEvent. savedStateHandle
 * supplies the payment id, and each use case is run from exactly one event branch, with this view
 * model passed as the coroutine scope.
 */
class AccountRecurrencePaymentsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
  private val savedStateHandle: SavedStateHandle,
  private val getAccountRecurrencePaymentsUseCase: GetAccountRecurrencePaymentsUseCase,
  private val cancelRecurrencePayment: CancelRecurrencePaymentUseCase,
  private val getFilteredAccountsByCurrencyUseCase: GetFilteredAccountsByCurrencyUseCase,
  private val getAccountsClassFeesUseCase: GetAccountsClassFeesUseCase,
  private val getFilteredSavingsByCurrencyUseCase: GetFilteredSavingsByCurrencyUseCase,
  private val getAccountsRecurrenceSetUpdateActiveUseCase: GetAccountsRecurrenceSetUpdateActiveUseCase
) : ComposeViewModel<AccountRecurrencePaymentsState, AccountRecurrencePaymentsContract.Event, AccountRecurrencePaymentsContract.Effect>() {

  /**
   * Holds the data of the last successful LoadRecurrencePayments result. It is written only in
   * that branch's updateState, separately from the copy kept in view state.
   */
  private var recurrencePaymentsList: List<RecurrencePayment> = emptyList()

  override fun setInitialState(): AccountRecurrencePaymentsState = AccountRecurrencePaymentsState()

  /**
   * The selected account comes from a parcelable in the navigation bundle, and the payment id
   * comes from saved state. Each is applied only when it is non-null, so a missing entry leaves
   * the default from setInitialState.
   */
  override fun onCreate() {
    super.onCreate()
    val navData = getNavData()
    (BundleExtensions.getParcelableCompat(
      navData,
      (arrayOfNulls<Any>(1).also {
        // The decoder writes the key into slot 0 of the one-element array, which is then cast to
        // String and interned before the lookup.
        decodeString(charArrayOf(), -1797546581, charArrayOf(), '\u3697', charArrayOf(), it)
      }[0] as String).intern()
    ) as AccountModel?)?.run {
      setState {
        copy(selectedAccount = this@run)
      }
    }

    // SavedStateHandle keeps values across process recreation, so paymentId can be restored even
    // when the bundle entry is gone.
    savedStateHandle.get<String>(
      (arrayOfNulls<Any>(1).also {
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), it)
      }[0] as String).intern()
    )?.run {
      setState {
        copy(paymentId = this@run)
      }
    }
  }

  /**
   * Every resume drops the previous list and any error, and marks loading before the events run,
   * so the screen never shows stale payments while reloading.
   */
  override fun onResume() {
    super.onResume()
    setState {
      copy(
        recurrencePayments = null,
        errorMessage = null,
        errorButtonTitle = null,
        isLoading = true,
        isError = false,
      )
    }
    handleEvent(AccountRecurrencePaymentsContract.Event.LoadRecurrenceSetUpdateActive)
    // Because LoadRecurrenceSetUpdateActive clears isLoading when it completes, ShowLoading
    // re-asserts the spinner right after dispatching it.
    handleEvent(AccountRecurrencePaymentsContract.Event.ShowLoading)

    // Bundle.getBoolean returns false for a missing key. Payments therefore reload only when a
    // caller put this flag in as true, and removing the flag afterwards makes the reload happen
    // once. Example: a resume with the flag true reloads, and the next resume finds no key and
    // skips the reload.
    if (getNavData().getBoolean(
        (arrayOfNulls<Any>(1).also {
          decodeString(charArrayOf(), -1337898069, charArrayOf(), '\uf9cc', charArrayOf(), it)
        }[0] as String).intern()
      )
    ) {
      handleEvent(AccountRecurrencePaymentsContract.Event.LoadRecurrencePayments)
      getNavData().remove(
        (arrayOfNulls<Any>(1).also {
          decodeString(charArrayOf(), -1337898069, charArrayOf(), '\uf9cc', charArrayOf(), it)
        }[0] as String).intern()
      )
    }

    // The remaining removals clear other navigation entries. The calls at 101 and 106 use the same
    // decoder arguments as those in onCreate, so later resumes stop seeing those inputs.
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeString(charArrayOf(), -1639150593, charArrayOf(), '\ue982', charArrayOf(), it)
      }[0] as String).intern()
    )
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), it)
      }[0] as String).intern()
    )
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeString(charArrayOf(), -1797546581, charArrayOf(), '\u3697', charArrayOf(), it)
      }[0] as String).intern()
    )
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeShiftedString(12, 159, 30, charArrayOf(), true, it)
      }[0] as String).intern()
    )
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeShiftedString(5, 158, 21, charArrayOf(), true, it)
      }[0] as String).intern()
    )
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeShiftedString(15, 160, 23, charArrayOf(), false, it)
      }[0] as String).intern()
    )
    getNavData().remove(
      (arrayOfNulls<Any>(1).also {
        decodeString(charArrayOf(), 337498714, charArrayOf(), '\u7b22', charArrayOf(), it)
      }[0] as String).intern()
    )
  }

  /**
   * The base class sees each event first, then the branch below runs. Event types not listed fall
   * through to else and do nothing.
   */
  override fun handleEvent(event: AccountRecurrencePaymentsContract.Event) {
    super.handleEvent(event)
    when (event) {
      is AccountRecurrencePaymentsContract.Event.LoadRecurrencePayments -> {
        // The account number is read from the current state's accountDetails, so it must already
        // be set before this event fires. On error the branch sets isError and clears isLoading.
        // On success it stores the result both in state and in recurrencePaymentsList.
        val accountNumber = viewState.read().accountDetails.data.accountNumber
        getAccountRecurrencePaymentsUseCase.execute(
          scope = this,
          params = GetAccountRecurrencePaymentsParams(accountNumber),
          onError = {
            copy(
              isError = true,
              isLoading = false
            )
          },
          updateState = { state, result ->
            recurrencePaymentsList = result.data
            state.copy(recurrencePayments = result)
          }
        )
      }

      is AccountRecurrencePaymentsContract.Event.LoadRecurrenceSetUpdateActive -> {
        // Only the completion matters here: it clears isLoading and ignores the result.
        getAccountsRecurrenceSetUpdateActiveUseCase.execute(
          scope = this,
          updateState = { state, _ ->
            state.copy(isLoading = false)
          }
        )
      }

      is AccountRecurrencePaymentsContract.Event.SelectRecurrencePayment -> {
        setState {
          copy(
            recurrencePaymentSelected = event.recurrencePayment
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.ShowLoading -> {
        setState {
          copy(
            isLoading = true,
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.ShowDeletePaymentDialog -> {
        // The id stored here is what onCreate may restore. CancelRecurrencePayment carries its own
        // id and does not read this field.
        setState {
          copy(
            showDeletePaymentsDialog = true,
            paymentId = event.paymentId
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.DismissDeletePaymentDialog -> {
        setState {
          copy(
            showDeletePaymentsDialog = false
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.CancelRecurrencePayment -> {
        // Because showLoading is false, the spinner is driven by onLoading instead. On success the
        // Cancelled effect is emitted and updateState swaps the delete dialog for the success
        // sheet. On error the dialog closes with no sheet, and an empty result only stops loading.
        cancelRecurrencePayment.execute(
          scope = this,
          params = CancelRecurrencePaymentParams(event.paymentId),
          onLoading = {
            copy(isLoading = true)
          },
          onError = {
            copy(
              isLoading = false,
              showDeletePaymentsDialog = false
            )
          },
          onEmpty = {
            copy(isLoading = false)
          },
          showLoading = false,
          onSuccess = {
            setEffect {
              AccountRecurrencePaymentsContract.Effect.RecurrencePaymentCancelled
            }
          },
          updateState = { state, _ ->
            state.copy(
              isLoading = false,
              showDeletePaymentsDialog = false,
              showSuccessBottomSheet = true
            )
          }
        )
      }

      is AccountRecurrencePaymentsContract.Event.DismissSuccessBottomSheet -> {
        setState {
          copy(
            showSuccessBottomSheet = false
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.ToggleInfoDialog -> {
        // This toggles the flag, while ShowInfoDialog sets it to an explicit value.
        setState {
          copy(
            showInfoDialog = !showInfoDialog
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.ChangeRecurrenceDetails -> {
        setState {
          copy(
            numberOfRemakes = event.numberOfRemakes
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.ShowInfoDialog -> {
        setState {
          copy(
            showInfoDialog = event.showDialog
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.SelectEndDate -> {
        // days since epoch to milliseconds
        val endDateMillis = event.date.toEpochDay() * 86400000L
        // The product is midnight UTC of the chosen date, because 86,400,000 equals 24*60*60*1000.
        // Example: epoch day 1 gives 86,400,000 ms. The dialog is closed in the same copy.
        setState {
          copy(
            showEndDateDialog = false,
            endDateSelected = endDateMillis
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.DismissEndDateDialog -> {
        setState {
          copy(
            showEndDateDialog = false
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.DismissAdditionalMenu -> {
        setState {
          copy(
            showAdditionalMenuBottomSheet = false,
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.LinkClicked -> {
        // Opening a link is a one-shot effect rather than state, so it does not repeat when state
        // is re-emitted.
        setEffect {
          AccountRecurrencePaymentsContract.Effect.OpenLink(event.url)
        }
      }

      is AccountRecurrencePaymentsContract.Event.CheckAccountsForCurrency -> {
        // The currency comes from the account details already in state. LoadAccountsClassFees is
        // chained only when at least two accounts share that currency. Example: a size of 1 only
        // clears isLoading, while a size of 3 continues to the fees call.
        setState { copy(isLoading = true) }

        val currency = viewState.read().accountDetails.data.currency

        getFilteredAccountsByCurrencyUseCase.execute(
          scope = this,
          params = FilteredAccountsByCurrencyParams(currency),
          onSuccess = {
            if (it.data.size >= 2) {
              handleEvent(AccountRecurrencePaymentsContract.Event.LoadAccountsClassFees)
            }
          },
          updateState = { state, _ ->
            state.copy(isLoading = false)
          }
        )
      }

      is AccountRecurrencePaymentsContract.Event.LoadAccountsClassFees -> {
        // Any non-empty result opens the no-transactions dialog. An empty result just stops
        // loading.
        getAccountsClassFeesUseCase.execute(
          scope = this,
          onLoading = {
            copy(isLoading = true)
          },
          onEmpty = {
            copy(isLoading = false)
          },
          updateState = { state, _ ->
            state.copy(
              isLoading = false,
              showNoTransactionsDialog = true
            )
          }
        )
      }

      is AccountRecurrencePaymentsContract.Event.DismissNoTransactionsDialog -> {
        setState {
          copy(
            showNoTransactionsDialog = false
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.DismissNoSavingsDialog -> {
        setState {
          copy(
            showNoSavingsCurrenciesDialog = false
          )
        }
      }

      is AccountRecurrencePaymentsContract.Event.CheckSavingsForCurrency -> {
        // The dialog is closed before the request so that a success can reopen it. The three
        // arguments to FilteredSavingsByCurrencyParams are passed by position.
        setState {
          copy(
            showNoSavingsCurrenciesDialog = false,
            isLoading = true
          )
        }

        val currency = viewState.read().accountDetails.data.currency
        val params = FilteredSavingsByCurrencyParams(true, currency, false)
        getFilteredSavingsByCurrencyUseCase.execute(
          scope = this,
          params = params,
          onLoading = {
            copy(
              isLoading = true
            )
          },
          onError = {
            copy(
              isLoading = false
            )
          },
          onEmpty = {
            copy(
              isLoading = false
            )
          },
          onSuccess = {
            setState {
              // A successful lookup raises the no-savings dialog, while updateState independently
              // clears isLoading.
              copy(
                showNoSavingsCurrenciesDialog = true
              )
            }
          },
          updateState = { state, _ ->
            state.copy(isLoading = false)
          }
        )
      }

      else -> Unit
    }
  }

  /**
   * The companion holds the shared key fields and the three decoders. Its init block runs
   * initDecodeKeys once when the class loads, before any decode call can read those fields.
   */
  companion object {
    private val encodedBytes = ByteArray(0)
    private const val KEY_SEED: Int = 33

    /**
     * These four fields start at zero and are filled only by initDecodeKeys. decodeString folds
     * the first three into every output char, and shiftKey is passed to the per-char method in
     * decodeShiftedString.
     */
    private var decodeKeyLong: Long = 0L
    private var decodeKeyInt: Int = 0
    private var decodeKeyChar: Char = '\u0000'
    private var shiftKey: Int = 0

    init {
      initDecodeKeys()
    }

    /**
     * Because this is internal rather than private, it can be called again to reset the key fields
     * to the same values.
     */
    internal fun initDecodeKeys() {
      decodeKeyLong = 906942355922124000L
      decodeKeyInt = 1657103114
      decodeKeyChar = '\u630a'
      shiftKey = 661538579
    }

    // Decodes a shifted, optionally rotated and reversed key into out[0].
    private fun decodeShiftedString(
      rotation: Int,
      offset: Int,
      length: Int,
      encoded: CharArray,
      reverse: Boolean,
      out: Array<Any?>
    ) {
      // Each char gets offset added, then goes through a reflectively found (int, int) method
      // together with shiftKey. The index is advanced only by the reflective call on state, so the
      // loop depends on that call to end. Methods are cached in DecoderRegistry.methodCache by
      // integer id, so each lookup happens once.
      val state = ShiftDecoderState()
      val decoded = CharArray(length)
      state.index = 0
      try {
        while (state.index < length) {
          state.current = encoded[state.index]
          decoded[state.index] = (state.current.code + offset).toChar()
          val position = state.index
          val shiftedChar = decoded[position]
          val key = shiftKey
          var charMethod = DecoderRegistry.methodCache[2055536084]
          if (charMethod == null) {
            val decoderClass = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
            val base: Byte = 0
            val start = (base - 1).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(base, start.toShort(), (start + 1).toByte().toInt(), nameHolder)
            charMethod = decoderClass.getMethod(
              nameHolder[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            DecoderRegistry.methodCache[2055536084] = charMethod
          }
          decoded[position] = (charMethod as Method).invoke(null, shiftedChar.code, key) as Char
          var advanceMethod = DecoderRegistry.methodCache[-508744446]
          if (advanceMethod == null) {
            advanceMethod = (DecoderRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            DecoderRegistry.methodCache[-508744446] = advanceMethod
          }
          (advanceMethod as Method).invoke(null, state, state)
        }
        // This rotates left by rotation, which must not exceed length. Example: length 5, rotation
        // 2, ABCDE becomes CDEAB, because positions 2 to 4 move to the front and positions 0 to 1
        // move to the end.
        if (rotation > 0) {
          state.rotation = rotation
          val copy = CharArray(length)
          System.arraycopy(decoded, 0, copy, 0, length)
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
        }
        val result: CharArray
        // Reversal runs after rotation. Example: CDEAB becomes BAEDC.
        if (reverse) {
          result = CharArray(length)
          state.index = 0
          while (state.index < length) {
            result[state.index] = decoded[length - state.index - 1]
            var advanceMethod = DecoderRegistry.methodCache[-508744446]
            if (advanceMethod == null) {
              advanceMethod = (DecoderRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              DecoderRegistry.methodCache[-508744446] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, state, state)
          }
        } else {
          result = decoded
        }
        out[0] = String(result)
      } catch (e: Throwable) {
        // Reflective calls wrap failures in InvocationTargetException, so the underlying cause is
        // rethrown when present.
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }

    // Decodes an XOR-encoded key into out[0].
    private fun decodeString(
      seed: CharArray,
      seedOffset: Int,
      encoded: CharArray,
      keyMask: Char,
      key: CharArray,
      out: Array<Any?>
    ) {
      // The key and seed are copied first, so the caller's arrays stay untouched while the copies
      // are changed on every iteration.
      val state = XorDecoderState()
      val keyChars = CharArray(key.size)
      val seedChars = CharArray(seed.size)
      System.arraycopy(key, 0, keyChars, 0, keyChars.size)
      System.arraycopy(seed, 0, seedChars, 0, seedChars.size)
      keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
      // seedOffset is cut to its low 16 bits by toChar. Example: 65537 adds 1 to seedChars[2].
      seedChars[2] = (seedChars[2].code + seedOffset.toChar().code).toChar()
      val length = encoded.size
      val decoded = CharArray(length)
      state.index = 0
      // Unlike decodeShiftedString, this loop advances state.index itself at the end of each pass.
      while (state.index < length) {
        try {
          var seedIndexMethod = DecoderRegistry.methodCache[-818761910]
          if (seedIndexMethod == null) {
            val decoderClass = DecoderRegistry.loadClass('\uc39f', 589, 59) as Class<*>
            val base = (KEY_SEED ushr 2).toByte()
            val start: Byte = -1
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(base, start.toShort(), (start + 1).toByte().toInt(), nameHolder)
            seedIndexMethod = decoderClass.getMethod(nameHolder[0] as String, Any::class.java)
            DecoderRegistry.methodCache[-818761910] = seedIndexMethod
          }
          val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
          var keyIndexMethod = DecoderRegistry.methodCache[-1356573093]
          if (keyIndexMethod == null) {
            keyIndexMethod = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java)
            DecoderRegistry.methodCache[-1356573093] = keyIndexMethod
          }
          val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
          // Indexing with index % 4 cycles the multiplier over the first four key chars. Example:
          // at index 5 the branch uses keyChars[1] times 32718.
          val mixedKey = keyChars[state.index % 4].code * 32718
          val seedChar = seedChars[seedIndex]
          var updateMethod = DecoderRegistry.methodCache[1813657188]
          if (updateMethod == null) {
            updateMethod = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRegistry.methodCache[1813657188] = updateMethod
          }
          (updateMethod as Method).invoke(null, state, mixedKey, seedChar.code)
          val mixedIndexKey = keyChars[keyIndex].code * 32718
          val indexedSeedChar = seedChars[seedIndex]
          var charMethod = DecoderRegistry.methodCache[-1139470247]
          if (charMethod == null) {
            val decoderClass = DecoderRegistry.loadClass('\uf425', 1336, 16) as Class<*>
            val base = (KEY_SEED and 7).toByte()
            val start = (-base).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(base, start.toShort(), (start + 1).toByte().toInt(), nameHolder)
            charMethod = decoderClass.getMethod(
              nameHolder[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            DecoderRegistry.methodCache[-1139470247] = charMethod
          }
          val nextChar = (charMethod as Method).invoke(null, mixedIndexKey, indexedSeedChar.code) as Char
          // Writing back into seedChars and keyChars at keyIndex feeds each step into the next, so
          // a char's output depends on every earlier step.
          seedChars[keyIndex] = nextChar
          keyChars[keyIndex] = state.current
          // The encoded char is XORed with the current key char and with each of the three key
          // fields, each first masked with the same 64-bit constant. Only the low 16 bits survive
          // the toChar at 556.
          val mixed = (encoded[state.index].code xor keyChars[keyIndex].code).toLong() xor
            (decodeKeyLong xor 0x7e2d2a1262c5630aL) xor
            (decodeKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
            (decodeKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
          decoded[state.index] = mixed.toInt().toChar()
          state.index++
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      out[0] = String(decoded)
    }

    // Builds a reflective method name from the encoded byte table into out[0].
    private fun decodeBytes(base: Byte, start: Short, count: Int, out: Array<Any?>) {
      // The output length is 1 - 4*count. Example: count 0 gives one byte, and the loop returns
      // after writing that first byte without reading the table.
      val length = 1 - count * 4
      var index = start + 4
      var value = 122 - base
      val source = encodedBytes
      val bytes = ByteArray(length)
      var position: Int
      if (source == null) {
        position = 0
        value += -index
      } else {
        position = 0
      }
      // Each later byte is the previous value minus the table entry at an advancing index.
      // ISO-8859-1 maps each byte to exactly one char, so the string has the same length as the
      // byte array.
      while (true) {
        index++
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val step = source[index]
        position = next
        value += -step
      }
    }
  }

}
