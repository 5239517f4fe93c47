/*
 * Shows travel insurance offer documents and handles the user's choice about the offer. On
 * creation it requests the installments check, then reads a String from the shared common data
 * under a key built by decryptString. It turns that String into a file descriptor, renders the PDF
 * pages into state and clears the shared data. Events toggle two dialog flags and the loading
 * flag, and run the cancel or confirm use case, each of which ends in a navigation target.
 */
package ro.fenbeto.feature_travel.viewmodel

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import domain.BaseUseCase
import domain.CheckIsInstallmentsActiveUseCase
import domain.CipherState
import domain.DataState
import domain.DocumentFiles
import domain.FileDescriptorFactory
import domain.InjectConstructor
import domain.PdfPages
import domain.ReflectionCache
import domain.SendOfferConfirmationUseCase
import domain.SendTravelInsuranceCancelFlowUseCase
import domain.TravelInsuranceOfferDocsContract.Event
import domain.TravelInsuranceOfferDocsContract.Navigation
import domain.TravelInsuranceOfferDocsState
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * Takes its three use cases through the constructor, receives Event values and holds its screen
 * state in TravelInsuranceOfferDocsState.
 */
class TravelInsuranceOfferDocsViewModel @InjectConstructor constructor(private val sendTravelInsuranceCancelFlowUseCase: SendTravelInsuranceCancelFlowUseCase, private val sendOfferConfirmationUseCase: SendOfferConfirmationUseCase, private val checkIsInstallmentsActiveUseCase: CheckIsInstallmentsActiveUseCase) : ComposeViewModel<Event, TravelInsuranceOfferDocsState>() {

    override fun onCreate() {
        super.onCreate()

        // Dispatched first, so the installments request runs even when the shared data holds no
        // documents.
        handleEvent(Event.CheckInstallments)

        (mCommonViewModel.mData[decryptString(cs = charArrayOf('\ucefa', '\u884d', '\u438d', '\u1aeb', '\ud42f', '\uaf97', '\u66f7', '\u2036', '\ufb60', '\ub2d1', '\u0c01', '\uc767', '\u9e9d', '\u5817', '\u134f', '\ueab2', '\ua5ed'),
            key = 18097).intern()] as String?)?.let { offerDocs ->
            setState {
                // Runs inside the setState reducer, so opening and rendering the PDF happen when
                // the state is built. The cast throws ClassCastException if the factory returns
                // anything other than a ParcelFileDescriptor.
                val descriptor = FileDescriptorFactory.dispatch(arrayOf<Any?>(DocumentFiles.fromString(offerDocs)),
                    1384174456, -1384174456, System.currentTimeMillis().toInt()) as ParcelFileDescriptor
                val pdfPages = PdfPages.render(PdfRenderer(descriptor))
                // Clears loading and sets the documents in a single copy, so the UI never shows
                // the pages while loading is still true.
                copy(loading = DataState(false), documents = DataState(pdfPages))
            }
            // Reached only when the key maps to a non-null String. It empties the whole map, not
            // just this key. A non-String value under the key throws at the cast before this line
            // runs.
            mCommonViewModel.mData.clear()
        }
    }

    override fun setInitialState(): TravelInsuranceOfferDocsState = TravelInsuranceOfferDocsState()

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when(event) {
            is Event.CancelOffer -> {
                // Sets loading first. The state lambda passed last sets loading back to false
                // whatever the result holds.
                setState { copy(loading = DataState(true)) }
                // The first predicate holds only for a finished result for which
                // DataState.dispatch returns false. The second predicate holds for any finished
                // result. The navigation lambda ignores the result and always yields Cancelled.
                BaseUseCase.execute(sendTravelInsuranceCancelFlowUseCase, this@TravelInsuranceOfferDocsViewModel,
                    { result: DataState<Unit> -> !result.isLoading && !(DataState.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) },
                    { result: DataState<Unit> -> !result.isLoading },
                    { _: DataState<Unit> -> Navigation.Cancelled },
                    false, null, null,
                    { state: TravelInsuranceOfferDocsState, _: DataState<Unit> -> state.copy(loading = DataState(false)) },
                    240)
            }
            is Event.ConfirmOffer -> {
                setState { copy(loading = DataState(true)) }
                // Same arguments as CancelOffer; only the use case and the OfferConfirmed target
                // differ.
                BaseUseCase.execute(sendOfferConfirmationUseCase, this@TravelInsuranceOfferDocsViewModel,
                    { result: DataState<Unit> -> !result.isLoading && !(DataState.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) },
                    { result: DataState<Unit> -> !result.isLoading },
                    { _: DataState<Unit> -> Navigation.OfferConfirmed },
                    false, null, null,
                    { state: TravelInsuranceOfferDocsState, _: DataState<Unit> -> state.copy(loading = DataState(false)) },
                    240)
            }
            is Event.ShowFirstDialog -> setState { copy(firstDialog = DataState(true)) }
            is Event.HideFirstDialog -> setState { copy(firstDialog = DataState(false)) }
            is Event.ShowSecondDialog -> setState { copy(secondDialog = DataState(true)) }
            is Event.HideSecondDialog -> setState { copy(secondDialog = DataState(false)) }
            is Event.CheckInstallments -> {
                // Passes null for the first predicate and for the navigation lambda, so this check
                // gives no navigation target. Its state lambda copies result.data into
                // installmentsActive.
                BaseUseCase.execute(checkIsInstallmentsActiveUseCase, this@TravelInsuranceOfferDocsViewModel,
                    null,
                    { result: DataState<Boolean> -> DataState.isTrue(result) },
                    null,
                    false, null, null,
                    { state: TravelInsuranceOfferDocsState, result: DataState<Boolean> -> state.copy(installmentsActive = DataState(result.data)) },
                    250)
            }
            else -> Unit
        }
    }

    companion object {
        private const val DECRYPTION_SEED = -3727104841856198848L

        // Decodes an obfuscated string through helper methods that are looked up reflectively and cached.
        private fun decryptString(cs: CharArray, key: Int): String {
            // The CipherState is shared by both passes and passed to each reflective helper. No
            // shown line increments index, so each loop ends only if helper b advances it.
            val state = CipherState()
            state.key = key
            val values = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[state.index]
                val value = try {
                    // The Method is cached under a fixed id after the first lookup, so later
                    // characters skip the class load and getMethod.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // invoke wraps errors thrown by the helper, so the cause is rethrown in place
                    // of the reflection wrapper.
                    throw e.cause ?: e
                }
                // Stores into index, captured before the helpers run, so the value lands in the
                // slot of the character just read even if a helper moves state.index.
                values[index] = value xor (DECRYPTION_SEED xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            // Resets index so the second pass walks the same positions from 0, again advanced
            // through helper b.
            state.index = 0
            while (state.index < cs.size) {
                // Keeps only the low 16 bits of each value, since Long becomes Int and then Char.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }

}
