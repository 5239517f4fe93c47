/*
 * Implements a bill-scanning payment screen that reads barcode fields, an amount, the supplier and
 * the source account from ScanBillViewModel, and turns them into an OpPaymentsDetails on a
 * Continue event. Content builds a scaffold whose body slot is ScanContent and whose bottom slot
 * is ContinueBar. ContinueBar enables its button only when isFormValid passes, and isFormValid
 * checks every barcode field through hasInvalidValue and then the amount field. ErrorContent
 * handles OpPaymentVisaExpiredException itself and passes every other error to the base screen.
 * Trace names and one supplier-info key are built at run time by the companions' decrypt routines,
 * which call static methods found by reflection and cached through invokeCached.
 */
package o

import app.AppButtons
import shared.AppStrings
import app.BaseScreen

import shared.AmountFormatter
import domain.FieldState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.OpPaymentsDetails
import ro.fenbeto.feature_pago.model.OpSupplierModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OpPaymentVisaExpiredException

// Looks a reflective method up once, caches it under the key and invokes it statically.
private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    // The lookup lambda runs only on a cache miss. The Method it returns is stored under the key,
    // so later calls with the same key skip the reflective search for as long as the cache keeps
    // the entry.
    try {
        var method = CipherRuntime.methodCache.get(key)
        if (method == null) {
            method = lookup()
            CipherRuntime.methodCache.put(key, method)
        }
        // A null receiver means the cached method must be static. The args array is spread, so its
        // length and types must match the looked-up signature.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps anything the target throws in InvocationTargetException. Rethrowing
        // the cause lets callers see the original exception. When there is no cause, for example a
        // failure inside lookup, the caught throwable itself is rethrown.
        throw e.cause ?: e
    }
}

/**
 * Every view-model access casts viewModel() to ScanBillViewModel, so the screen must be bound to
 * that view model type.
 */
class ScanBillScreen : BaseScreen<ScanBill.Event>() {
    /**
     * Filled with barcode().code() of each field on every Continue event and not cleared in this
     * class. Repeated Continue events therefore append the same codes again, and the payment
     * details use scannedCodes.distinct() so each code appears once.
     */
    private val scannedCodes: MutableList<String> = ArrayList()

    companion object {
        private val cipherTable: ByteArray? = byteArrayOf()
        private const val TABLE_SEED = 89
        private var cipherRound = 0
        private var cipherTurn = 1

        // Counters that drive the opaque branches below.
        private var guardMirror = 0
        private var guardCounter = 1
        // Passed as the second argument to the reflective per-character transform in decrypt.
        private var cipherKey = 661538685

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            val mixed = key * -721 + check * -721 +
                (hash.inv() or (key.inv() or check.inv()).inv() or (key or check).inv()) * 1444 +
                ((key or check).inv() or (key or hash).inv() or (check or hash).inv()) * -1444 +
                ((key.inv() or check).inv() or (check.inv() or key).inv()) * 722
            return findFieldState(args)
        }

        @JvmStatic
        fun fieldState(screen: ScanBillScreen, barcode: Barcode): FieldState {
            val next = guardCounter + 9
            guardMirror = next % 128
            val state = dispatch(arrayOf<Any?>(screen, barcode), -453514573, 453514573, System.identityHashCode(screen)) as FieldState
            val after = guardCounter + 63
            guardMirror = after % 128
            return state
        }

        @JvmStatic
        fun isFormValid(screen: ScanBillScreen): Boolean {
            val next = guardCounter + 43
            guardMirror = next % 128
            val valid = screen.isFormValid()
            val after = guardMirror + 85
            guardCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return valid
        }

        @JvmStatic
        fun supplierFlag(screen: ScanBillScreen): Boolean {
            val next = guardMirror + 61
            guardCounter = next % 128
            val flag = screen.supplierFlag()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return flag
        }

        // Searches the view model's barcode field list in order and returns the state of the first
        // field whose barcode equals the argument. For example, with fields [A, B] and barcode B,
        // it returns B.state(). If nothing matches, or the match has a null state, it returns a
        // fresh FieldState with empty text and true.
        private fun findFieldState(args: Array<Any?>): Any? {
            val screen = args[0] as ScanBillScreen
            val barcode = args[1] as Barcode
            val model = screen.viewModel() as ScanBillViewModel
            // ScanBillViewModel.dispatch with the key pair -1744275677 / 1744275678 yields the
            // holder of the barcode field list, read through write(). handleEvent, Content and
            // isFormValid use the same pair to get that list.
            val iterator = ((ScanBillViewModel.dispatch(arrayOf<Any?>(model), -1744275677, 1744275678, System.identityHashCode(model)) as isOnlyOneDocAvailable<*>).write() as Iterable<*>).iterator()
            var found: BarcodeField? = null
            while (true) {
                if (!iterator.hasNext()) {
                    val step = guardMirror + 29
                    guardCounter = step % 128
                    break
                }
                val item = iterator.next() as BarcodeField
                // The comparison uses equals, and the loop breaks on the first hit, so an earlier
                // field wins when two fields carry equal barcodes.
                if (item.barcode() == barcode) {
                    val step = guardMirror + 25
                    guardCounter = step % 128
                    found = item
                    break
                }
            }
            val state = found?.state()
            if (state != null) {
                return state
            }
            return FieldState("", true)
        }

        // Decodes an encoded string constant into out[0].
        private fun decrypt(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The cached call that receives
            // (state, state) is the only step that can move it forward.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                chars[position] = invokeCached(2055536084, arrayOf<Any?>(chars[position].code, cipherKey)) {
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    (CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                    (CipherRuntime.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // rotation must not exceed length, otherwise the arraycopy ranges go out of bounds.
            // With "abcde" and rotation 2, the first two chars move to the end, which gives
            // "cdeab".
            if (rotation > 0) {
                val next = cipherTurn + 73
                cipherRound = next % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Builds a new array read from the end, so "abc" becomes "cba". The index again moves
            // only through the cached (state, state) call.
            if (reverse) {
                val next = cipherRound + 57
                cipherTurn = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                        (CipherRuntime.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Decodes a reflective method name into out[0].
        private fun methodName(start: Int, base: Short, count: Short, out: Array<Any?>) {
            var index = 4 - start * 4
            val size = count * 3 + 1
            var value = 122 - base * 4
            val table = cipherTable
            val bytes = ByteArray(size)
            var position = 0
            // A missing table only shifts the start value by size and moves the index. Further
            // table reads dereference it with !!.
            if (table == null) {
                value = size + value
                index++
            }
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    // The two-argument java.lang.String constructor takes a high byte; with 0,
                    // each char keeps only the low 8 bits of its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
                index++
                position = nextPosition
            }
        }
    }

    /**
     * The base handler runs first. Only Continue is handled here. It records the scanned codes,
     * then navigates to PaymentDetails only when the field list has exactly one or two entries.
     * For 0 or 3+ fields, nothing is navigated, although scannedCodes still grows.
     */
    override suspend fun handleEvent(event: ScanBill.Event) {
        super.handleEvent(event)
        val resumed = guardMirror + 53
        guardCounter = resumed % 128
        if (event is ScanBill.Event.Continue) {
            val itemsModel = viewModel() as ScanBillViewModel
            // Each field contributes barcode().code(), which is the barcode's own code rather than
            // the text the user sees in its state.
            for (item in (ScanBillViewModel.dispatch(arrayOf<Any?>(itemsModel), -1744275677, 1744275678, System.identityHashCode(itemsModel)) as isOnlyOneDocAvailable<*>).write() as Iterable<*>) {
                scannedCodes.add((item as BarcodeField).barcode().code())
            }
            val sizeModel = viewModel() as ScanBillViewModel
            val size = ((ScanBillViewModel.dispatch(arrayOf<Any?>(sizeModel), -1744275677, 1744275678, System.identityHashCode(sizeModel)) as isOnlyOneDocAvailable<*>).write() as List<*>).size
            // One field gives a details object whose second code slot is null.
            if (size == 1) {
                val navigate = navigationHandler()
                // The amount is the amount field's text after AmountFormatter.normalize, read
                // fresh from the view model.
                val amount = AmountFormatter.normalize(((viewModel() as ScanBillViewModel).amountField().write() as FieldState).text())
                val firstModel = viewModel() as ScanBillViewModel
                // The first document code is the field's state text, not barcode().code(). Edits
                // made in the field therefore reach the payment details.
                val firstCode = (((ScanBillViewModel.dispatch(arrayOf<Any?>(firstModel), -1744275677, 1744275678, System.identityHashCode(firstModel)) as isOnlyOneDocAvailable<*>).write() as List<*>)[0] as BarcodeField).state().text()
                val name = ((viewModel() as ScanBillViewModel).supplier().write() as OpSupplierModel).name
                val reference = (viewModel() as ScanBillViewModel).clientReference().write() as String
                val providerCode = ((viewModel() as ScanBillViewModel).supplier().write() as OpSupplierModel).providerCode
                // distinct keeps the first occurrence of each code in insertion order, so ["x",
                // "y", "x"] becomes ["x", "y"].
                val codes = scannedCodes.distinct()
                val accountId = ((viewModel() as ScanBillViewModel).sourceAccount().write() as SourceAccount).id()
                val details = OpPaymentsDetails(amount, firstCode, null, name, reference, providerCode, codes, accountId)
                val origin = (viewModel() as ScanBillViewModel).origin().write() as String
                val contextModel = viewModel() as ScanBillViewModel
                // A second key pair, -1699593181 / 1699593181, yields the holder of the
                // PaymentContext passed along with the details.
                val context = (ScanBillViewModel.dispatch(arrayOf<Any?>(contextModel), -1699593181, 1699593181, System.identityHashCode(contextModel)) as isOnlyOneDocAvailable<*>).write() as PaymentContext
                navigate.invoke(ScanBill.Event.Navigation.PaymentDetails(details, origin, context))
            } else if (size == 2) {
                val navigate = navigationHandler()
                val amount = AmountFormatter.normalize(((viewModel() as ScanBillViewModel).amountField().write() as FieldState).text())
                val firstModel = viewModel() as ScanBillViewModel
                val firstCode = (((ScanBillViewModel.dispatch(arrayOf<Any?>(firstModel), -1744275677, 1744275678, System.identityHashCode(firstModel)) as isOnlyOneDocAvailable<*>).write() as List<*>)[0] as BarcodeField).state().text()
                val secondModel = viewModel() as ScanBillViewModel
                val secondCode = (((ScanBillViewModel.dispatch(arrayOf<Any?>(secondModel), -1744275677, 1744275678, System.identityHashCode(secondModel)) as isOnlyOneDocAvailable<*>).write() as List<*>)[1] as BarcodeField).state().text()
                val name = ((viewModel() as ScanBillViewModel).supplier().write() as OpSupplierModel).name
                val reference = (viewModel() as ScanBillViewModel).clientReference().write() as String
                val providerCode = ((viewModel() as ScanBillViewModel).supplier().write() as OpSupplierModel).providerCode
                val codes = scannedCodes.distinct()
                val accountId = ((viewModel() as ScanBillViewModel).sourceAccount().write() as SourceAccount).id()
                val details = OpPaymentsDetails(amount, firstCode, secondCode, name, reference, providerCode, codes, accountId)
                val origin = (viewModel() as ScanBillViewModel).origin().write() as String
                val contextModel = viewModel() as ScanBillViewModel
                val context = (ScanBillViewModel.dispatch(arrayOf<Any?>(contextModel), -1699593181, 1699593181, System.identityHashCode(contextModel)) as isOnlyOneDocAvailable<*>).write() as PaymentContext
                navigate.invoke(ScanBill.Event.Navigation.PaymentDetails(details, origin, context))
            }
        }
    }

    /**
     * The restart group key 1347028849 is also the trace key, so the begin and end trace calls
     * bracket exactly this composition. The body remembers a ClickGuard, wires the back action,
     * hands the field list to a list composable, and renders the scaffold with the loading flag.
     */
    override fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1347028849)
        if (isTraceInProgress()) {
            val next = guardCounter + 107
            guardMirror = next % 128
            val decoded = arrayOfNulls<Any>(1)
            decrypt(false, 29, charArrayOf(), 92, 187, decoded)
            traceEventStart(1347028849, changed, -1, (decoded[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(-252243095)
        // rememberedValue returns Composer.Empty only on the first composition at this slot. The
        // ClickGuard created there is stored, so recompositions reuse the same instance, and
        // ContinueBar receives that instance.
        var remembered = restartComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            val next = guardMirror + 31
            guardCounter = next % 128
            remembered = ClickGuards.create(ClickGuard.DEFAULT)
            restartComposer.updateRememberedValue(remembered)
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val clickGuard = remembered as ClickGuard
        restartComposer.endReplaceableGroup()
        // The back lambda fetches the navigation callback through BaseScreen.dispatch with key
        // 1598841046 and sends Navigation.Back.
        ensureViewModelStore.IconCompatParcelizer(false, {
            val screen = this
            val navigate = BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (ScanBill.Event.Navigation) -> Unit
            navigate.invoke(ScanBill.Event.Navigation.Back)
        }, restartComposer, 0, 1)
        val model = viewModel() as ScanBillViewModel
        ClearCredentialInterruptedException.write(
            (ScanBillViewModel.dispatch(arrayOf<Any?>(model), -1744275677, 1744275678, System.identityHashCode(model)) as isOnlyOneDocAvailable<*>).write(),
            `decodeObject$read`(this, null) as Function2<Any?, Any?, Any?>,
            restartComposer,
            72
        )
        // Read during composition, so a change of the loading flag leads to a new composition with
        // the updated value.
        val loading = (viewModel() as ScanBillViewModel).loading().write() as Boolean
        // The composable slots are wrapped with keys -83853487, -638133208 and 1212461248. The
        // last two are the keys ScanContent and ContinueBar pass to traceEventStart.
        ScreenScaffold.render(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, -83853487, `decodeObject$RemoteActionCompatParcelizer`(this)) as Function3<Any?, Any?, Any?, Unit>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, -638133208, ScanContent(this)) as Function3<Any?, Any?, Any?, Unit>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, 1212461248, ContinueBar(this, clickGuard)) as parseSydeVioWarning,
            null, loading, false, null, null, 0L, null, null,
            restartComposer, 27696, 0, 8101
        )
        if (isTraceInProgress()) {
            val next = guardCounter + 43
            guardMirror = next % 128
            traceEventEnd()
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // scope re-runs Content with the lowest bit of changed set.
        restartComposer.endRestartGroup()?.updateScope { recomposer, _ ->
            Content(recomposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * A visa-expired error never reaches the base error UI. It is turned into a message, and
     * onDismiss runs at once. Every other error, including null, goes to super.ErrorContent.
     */
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1561028597)
        if (isTraceInProgress()) {
            val next = guardMirror + 65
            guardCounter = next % 128
            val decoded = arrayOfNulls<Any>(1)
            if (next % 2 == 0) {
                decrypt(false, 66, charArrayOf(), 75, 25318, decoded)
            } else {
                decrypt(false, 37, charArrayOf(), 95, 186, decoded)
            }
            traceEventStart(1561028597, changed, -1, (decoded[0] as String).intern())
        }
        // The two branches open replaceable groups with different keys, so Compose does not reuse
        // slots from one branch in the other.
        if (error !is OpPaymentVisaExpiredException) {
            restartComposer.startReplaceableGroup(643949855)
            super.ErrorContent(error, onRetry, onDismiss, restartComposer,
                (changed and 0xe) or 0x1008 or (changed and 0x70) or (changed and 0x380))
            restartComposer.endReplaceableGroup()
        } else {
            restartComposer.startReplaceableGroup(643949529)
            val showMessage = messageHandler()
            var message = error.message
            // Without an exception message, the visa-expired text comes from the string resource
            // resolved in this composition.
            if (message == null) {
                message = observeForever.ActivityViewModelLazyKt(R.string.op_provider_details_visa_expired_error, restartComposer, 0)
            }
            showMessage.invoke(ScanBill.Message.Error(message))
            // Called right after posting the message, during composition, so the error is cleared
            // rather than kept on screen.
            onDismiss()
            restartComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
            val next = guardCounter + 97
            guardMirror = next % 128
        }
        restartComposer.endRestartGroup()?.updateScope { recomposer, _ ->
            ErrorContent(error, onRetry, onDismiss, recomposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
        val last = guardCounter + 101
        guardMirror = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A BarcodeRules check on the barcode's string picks the path. When it returns true, the
     * result is just the FieldState check, even for empty text. When it returns false, empty text
     * is invalid outright, and non-empty text defers to the same FieldState check.
     */
    private fun hasInvalidValue(item: BarcodeField): Boolean {
        val rules = BarcodeRules.Companion
        val barcode = item.barcode()
        // Barcode.dispatch with key 775394335 produces the barcode's String. BarcodeRules dispatch
        // with key 361206576 returns the Boolean that selects the path.
        val lenient = BarcodeRules.Companion.dispatch(
            arrayOf<Any?>(rules, Barcode.dispatch(arrayOf<Any?>(barcode), 775394335, -775394335, System.identityHashCode(barcode)) as String),
            361206576, -361206568, System.identityHashCode(rules)
        ) as Boolean
        val invalid: Boolean
        if (lenient) {
            val next = guardMirror + 63
            guardCounter = next % 128
            val state = item.state()
            // FieldState.dispatch with key -675104041 returns true for a field in error.
            // isFormValid treats it the same way for the amount.
            invalid = FieldState.dispatch(arrayOf<Any?>(state), -675104041, 675104042, System.identityHashCode(state)) as Boolean
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        } else if (item.state().text().length != 0) {
            val next = guardCounter + 29
            guardMirror = next % 128
            val state = item.state()
            val hasError = FieldState.dispatch(arrayOf<Any?>(state), -675104041, 675104042, System.identityHashCode(state)) as Boolean
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            invalid = hasError
        } else {
            invalid = true
        }
        val done = guardMirror + 103
        guardCounter = done % 128
        return invalid
    }

    /**
     * The form is valid only when no barcode field is invalid, the amount text is non-empty, and
     * the amount field is not in error. For example, two valid fields with amount "" give false,
     * and an empty field list with a valid amount gives true.
     */
    private fun isFormValid(): Boolean {
        val first = guardCounter + 95
        guardMirror = first % 128
        val model = viewModel() as ScanBillViewModel
        val items = (ScanBillViewModel.dispatch(arrayOf<Any?>(model), -1744275677, 1744275678, System.identityHashCode(model)) as isOnlyOneDocAvailable<*>).write() as Iterable<*>
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        // An empty Collection skips iteration entirely. Any other Iterable is walked, and the
        // first invalid field returns false without checking the rest.
        if (!(items is Collection<*> && items.isEmpty())) {
            val iterator = items.iterator()
            val looped = guardMirror + 61
            guardCounter = looped % 128
            while (iterator.hasNext()) {
                if (hasInvalidValue(iterator.next() as BarcodeField)) {
                    val done = guardMirror + 17
                    guardCounter = done % 128
                    return false
                }
            }
        }
        val amountModel = viewModel() as ScanBillViewModel
        val length = (amountModel.amountField().write() as FieldState).text().length
        // An empty amount text skips the error check and falls through to false.
        if (length > 0) {
            val check = guardCounter + 3
            guardMirror = check % 128
            val field = (viewModel() as ScanBillViewModel).amountField().write() as FieldState
            val hasError = FieldState.dispatch(arrayOf<Any?>(field), -675104041, 675104042, System.identityHashCode(field)) as Boolean
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (!hasError) {
                return true
            }
            val done = guardMirror + 17
            guardCounter = done % 128
            return false
        }
        val done = guardMirror + 17
        guardCounter = done % 128
        return false
    }

    /**
     * Looks up a key, built at run time by decrypt, in the supplier's additionalInfo map and
     * returns its Boolean value. A missing entry returns false. The counter's parity decides which
     * of two argument sets builds the key.
     */
    private fun supplierFlag(): Boolean {
        val next = guardCounter + 69
        guardMirror = next % 128
        val flag: Boolean?
        if (next % 2 == 0) {
            val additionalInfo = ((viewModel() as ScanBillViewModel).supplier().write() as OpSupplierModel).additionalInfo
            val key = arrayOfNulls<Any>(1)
            decrypt(true, 4, charArrayOf(), 14, 187, key)
            flag = additionalInfo[(key[0] as String).intern()]
            if (flag == null) {
                return false
            }
        } else {
            val additionalInfo = ((viewModel() as ScanBillViewModel).supplier().write() as OpSupplierModel).additionalInfo
            val key = arrayOfNulls<Any>(1)
            decrypt(true, 2, charArrayOf(), 88, 29260, key)
            flag = additionalInfo[(key[0] as String).intern()]
            if (flag == null) {
                return false
            }
        }
        val after = guardCounter + 67
        guardMirror = after % 128
        return flag
    }

    /**
     * Goes through the same companion dispatch as the static fieldState, so it ends in
     * findFieldState with this screen and the barcode.
     */
    private fun fieldState(barcode: Barcode): FieldState {
        return dispatch(arrayOf<Any?>(this, barcode), -453514573, 453514573, System.identityHashCode(this)) as FieldState
    }

    // Screen body: error dialogs and the column with the scan action and the barcode card.
    private class ScanContent(private val screen: ScanBillScreen) : Function3<readError, Composer, Int, Unit> {
        /**
         * Holds its own cipher and counter fields, separate from the outer companion's fields of
         * the same names.
         */
        companion object {
            private val cipherTable: ByteArray? = byteArrayOf()
            private const val TABLE_SEED = 179
            private var cipherRound = 0
            private var cipherTurn = 1
            private var guardCounter = 0
            private var guardMirror = 1
            private var cipherKey = 661538618

            // Decodes an encoded string constant into out[0].
            private fun decrypt(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                val state = CipherState()
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = source[state.index]
                    chars[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    chars[position] = invokeCached(2055536084, arrayOf<Any?>(chars[position].code, cipherKey)) {
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        (CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                        (CipherRuntime.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                if (rotation > 0) {
                    val next = cipherRound + 107
                    cipherTurn = next % 128
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }
                val result: CharArray
                if (reverse) {
                    result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = chars[length - state.index - 1]
                        invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                            (CipherRuntime.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                        val next = cipherRound + 111
                        cipherTurn = next % 128
                    }
                } else {
                    result = chars
                }
                out[0] = String(result)
            }

            // Decodes a reflective method name into out[0].
            private fun methodName(base: Short, step: Byte, start: Byte, out: Array<Any?>) {
                // The byte count is 1 - base * 3: base 0 gives 1, and base -1 gives 4. Any
                // positive base gives a negative size, which ByteArray rejects.
                val size = 1 - base * 3
                var value = step * 3 + 122
                val table = cipherTable
                var index = 3 - start * 4
                val bytes = ByteArray(size)
                var position = 0
                if (table == null) {
                    value = size + -value
                }
                while (true) {
                    val nextPosition = position + 1
                    bytes[position] = value.toByte()
                    index++
                    if (nextPosition == size) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Subtracts each table entry, where the outer methodName adds it. The index is
                    // advanced before the size check, so the first table read uses start index
                    // plus one.
                    value += -table!![index]
                    position = nextPosition
                }
            }
        }

        /**
         * Function3 entry that the scaffold slot calls. It forwards padding, composer and changed
         * to render.
         */
        override fun invoke(padding: readError, composer: Composer, changed: Int) {
            val next = guardCounter + 115
            guardMirror = next % 128
            render(padding, composer, changed)
            val after = guardCounter + 79
            guardMirror = after % 128
        }

        fun render(padding: readError, composer: Composer, changed: Int) {
            // Skips only when changed & 0x51 equals 16, meaning bit 4 is set and bits 0 and 6 are
            // clear, and the composer allows skipping. changed = 0x10 skips, while 0x11 or 0x50
            // compose.
            if ((changed and 0x51) == 16 && composer.skipping) {
                val next = guardCounter + 101
                guardMirror = next % 128
                composer.skipToGroupEnd()
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decrypt(true, 1, charArrayOf(), 105, 123, decoded)
                traceEventStart(-638133208, changed, -1, (decoded[0] as String).intern())
            }
            // Two message dialogs sit before the column. Their visibility comes from the view
            // model's emptyListErrorVisible and scanErrorVisible flags, and both use the same
            // button string resource.
            val emptyListScreen = screen
            AppDialogs.MessageDialog(
                (BaseScreen.dispatch(arrayOf<Any?>(emptyListScreen), -1157186570, 1157186579, System.identityHashCode(emptyListScreen)) as ScanBillViewModel).emptyListErrorVisible().write() as Boolean,
                `decodeObject$IconCompatParcelizer$5`(screen) as () -> Unit, "",
                observeForever.ActivityViewModelLazyKt(R.string.scan_bill_payment_error_empty_scan_barcodes_list_message, composer, 0),
                observeForever.ActivityViewModelLazyKt(R.string.scan_bill_payment_error_empty_scan_barcodes_button, composer, 0),
                null, 0L, null, null, composer, 384, 480
            )
            val scanErrorScreen = screen
            AppDialogs.MessageDialog(
                (BaseScreen.dispatch(arrayOf<Any?>(scanErrorScreen), -1157186570, 1157186579, System.identityHashCode(scanErrorScreen)) as ScanBillViewModel).scanErrorVisible().write() as Boolean,
                `decodeObject$IconCompatParcelizer$1`(screen) as () -> Unit, "",
                observeForever.ActivityViewModelLazyKt(R.string.scan_bill_payment_error_scan_barcodes_message, composer, 0),
                observeForever.ActivityViewModelLazyKt(R.string.scan_bill_payment_error_empty_scan_barcodes_button, composer, 0),
                null, 0L, null, null, composer, 384, 480
            )
            val columnModifier = create.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val verticalArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val owner = screen
            // Groups -483455358 and -1323940314 open the expanded Compose layout sequence. It
            // checks the applier, creates or reuses the node, sets the measure policy, the
            // composition locals and the compound key hash, and then composes the children.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(verticalArrangement, horizontalAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer.applier !is Applier<*>) {
                val next = guardCounter + 33
                guardMirror = next % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition, the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash is not applied again.
            if (!updater.inserting) {
                val next = guardMirror + 15
                guardCounter = next % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                composer, 0
            )
            // Children group: a scan action whose click lambda comes from the screen, then a card
            // with a 10-unit shape, theme card color and 2-unit elevation, whose content is keyed
            // -997498111.
            composer.startReplaceableGroup(2058660585)
            OnfidoPresenterState.write(
                `decodeObject$IconCompatParcelizer$read`(owner) as () -> Unit,
                null, null, null, null, null, null, null, false, null, 0, null,
                canonicalize.IconCompatParcelizer.IconCompatParcelizer(), null, composer, 0, 384, 12286
            )
            val cardModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val cardColor = AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).cardColor()
            val shape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
            val elevation = getTransactionExecutor.ActivityViewModelLazyKt(2.0f)
            setState.IconCompatParcelizer(
                cardModifier, shape, cardColor, 0L, null, elevation,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer, -997498111, `decodeObject$IconCompatParcelizer$RemoteActionCompatParcelizer`(owner)) as Function2<Any?, Any?, Unit>,
                composer, 1769478, 24
            )
            // Groups close in reverse order of opening: the children group, the node, then the
            // groups opened at -1323940314 and -483455358.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val next = guardCounter + 91
                guardMirror = next % 128
                traceEventEnd()
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
    }

    // Bottom bar with the continue button, enabled while the form is valid.
    private class ContinueBar(
        private val screen: ScanBillScreen,
        private val clickGuard: ClickGuard
    ) : Function4<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {
        /**
         * Companion with its own decoding tables and keys. Values are unmasked by XOR with MIX
         * before use, and the counters are separate from the other companions'.
         */
        companion object {
            private var cipherShorts: ShortArray? = null
            private val cipherTable: ByteArray? = byteArrayOf()
            private const val TABLE_SEED = 26
            private const val MIX = 0x264559edf55e2f5eL
            private var cipherRound = 0
            private var cipherTurn = 1
            private var guardCounter = 0
            private var guardMirror = 1
            private var offsetKey = -934326678
            private var lengthKey = -178376916
            private var charKey = -858479946
            private var cipherBytes: ByteArray? = byteArrayOf()

            // Decodes an encoded string constant into out[0].
            private fun decrypt(mode: Int, mask: Byte, start: Int, shift: Short, seed: Int, out: Array<Any?>) {
                val cursor = CipherCursor()
                val builder = StringBuilder()
                val key = lengthKey
                var length = invokeCached(-2013912985, arrayOf<Any?>(seed, key)) {
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, -1, 0, name)
                    (CipherRuntime.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Int
                val usesBytes = length == -1
                if (usesBytes) {
                    val next = cipherTurn + 117
                    cipherRound = next % 128
                    var table: ByteArray? = cipherBytes
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (table != null) {
                        val transformed = ByteArray(table.size)
                        for (index in 0 until table.size) {
                            transformed[index] = invokeCached(26780931, arrayOf<Any?>(table[index].toInt())) {
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, -1, 1, name)
                                (CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            } as Byte
                        }
                        table = transformed
                    }
                    if (table != null) {
                        val index = invokeCached(-2013912985, arrayOf<Any?>(start, offsetKey)) {
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, -1, 0, name)
                            (CipherRuntime.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Int
                        // The byte table index comes from another reflective call on start and
                        // offsetKey. The stored length byte and lengthKey are both unmasked with
                        // MIX before being added.
                        length = ((cipherBytes!![index].toLong() xor MIX).toInt().toByte() + (lengthKey.toLong() xor MIX).toInt()).toByte().toInt()
                    } else {
                        length = ((cipherShorts!![(offsetKey.toLong() xor MIX).toInt() + start].toLong() xor MIX).toInt().toShort() + (lengthKey.toLong() xor MIX).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The read position starts at the unmasked offset plus start + length - 2,
                    // plus 1 on the byte path. With an unmasked offset of 10, start 3 and length
                    // 4, the byte path starts at 16.
                    val base = (offsetKey.toLong() xor MIX).toInt() + (start + length - 2)
                    val extra = if (usesBytes) 1 else 0
                    cursor.position = extra + base
                    val appended = invokeCached(-225920088, arrayOf<Any?>(cursor, mode, charKey, builder)) {
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, -1, cipherTable!!.size.toByte().toInt(), name)
                        (CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    }
                    (appended as StringBuilder).append(cursor.current)
                    cursor.previous = cursor.current
                    val raw = cipherBytes
                    val decoded: ByteArray? = if (raw != null) {
                        ByteArray(raw.size) { (raw[it].toLong() xor MIX).toInt().toByte() }
                    } else {
                        raw
                    }
                    val fromBytes: Boolean
                    if (decoded != null) {
                        val next = cipherTurn + 63
                        cipherRound = next % 128
                        fromBytes = true
                        val after = cipherRound + 85
                        cipherTurn = after % 128
                    } else {
                        fromBytes = false
                    }
                    cursor.count = 1
                    while (cursor.count < length) {
                        val next = cipherRound + 89
                        cipherTurn = next % 128
                        if (fromBytes) {
                            // Each char is stored relative to the one before, so decoding must run
                            // strictly in order, and position decreases by one per char.
                            cursor.current = ((((cipherBytes!![cursor.position--].toLong() xor MIX).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                        } else {
                            cursor.current = ((((cipherShorts!![cursor.position--].toLong() xor MIX).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                        }
                        builder.append(cursor.current)
                        cursor.previous = cursor.current
                        cursor.count++
                    }
                }
                out[0] = builder.toString()
            }

            // Decodes a reflective method name into out[0].
            private fun methodName(count: Int, start: Int, base: Int, out: Array<Any?>) {
                var value = base * 2 + 102
                val size = count * 3 + 1
                val table = cipherTable
                var index = start + 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                if (table == null) {
                    value = index + value
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val step = table!![index]
                    position++
                    value += step
                }
            }
        }

        /**
         * Function4 entry that the scaffold's bottom slot calls. The Boolean argument is not used,
         * and the rest is forwarded to render.
         */
        override fun invoke(scope: SnapshotContextElementKt, visible: Boolean, composer: Composer, changed: Int) {
            val next = guardCounter + 123
            guardMirror = next % 128
            render(scope, composer, changed)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = guardCounter + 35
            guardMirror = after % 128
        }

        fun render(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // Skips only when changed & 0x281 equals 128, meaning bit 7 is set and bits 0 and 9
            // are clear, and the composer allows skipping. changed = 0x80 skips, while 0x81
            // composes.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val next = guardCounter + 37
                guardMirror = next % 128
                val decoded = arrayOfNulls<Any>(1)
                if (next % 2 == 0) {
                    decrypt(-965381494, 1, -1024549172, 1, 88, decoded)
                } else {
                    decrypt(-965381494, 0, -1024549172, 0, -9, decoded)
                }
                traceEventStart(1212461248, changed, -1, (decoded[0] as String).intern())
            }
            val modifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val label = AppStrings.get(R.string.continue_label)
            val style: ButtonStyle
            // Validation runs on every composition of the bar, so the button style follows the
            // view-model values read during that pass.
            if (ScanBillScreen.isFormValid(screen)) {
                val next = guardMirror + 79
                guardCounter = next % 128
                style = ButtonStyle.Enabled
            } else {
                style = ButtonStyle.Disabled
            }
            // The click lambda captures the ClickGuard remembered in Content together with the
            // screen, so each composition of the bar shares one guard instance.
            AppButtons.button(
                label, modifier, style,
                `decodeObject$ActivityViewModelLazyKt$1`(clickGuard, screen) as () -> Unit,
                composer, 48, 0
            )
            if (isTraceInProgress()) {
                val next = guardCounter + 125
                guardMirror = next % 128
                traceEventEnd()
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val last = guardMirror + 29
            guardCounter = last % 128
        }
    }
}
