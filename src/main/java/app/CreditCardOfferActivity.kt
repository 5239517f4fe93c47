/*
 * Runs a credit card offer screen on top of BaseOfferActivity. setUpLayout hides the offer and
 * asks the view model for one, and onOfferLoaded fills the layout with the offer, its cost list
 * and the benefit and how-it-works sections, or shows a dialog and closes when the response has a
 * rejection reason. Amount picks lead to requestNewOffer, confirmation leads to sendOffer, and
 * SendOfferRequest start and finish toggle the loading state. A companion rebuilds strings at
 * runtime through reflectively loaded methods, which are cached by integer keys.
 */
package app

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CreditCardOfferCalculationErrorException
import ro.fenbeto.repository.error.api.CreditCardOfferOutOfRangeErrorException
import ro.fenbeto.repository.error.api.UnavailableOfferException

class CreditCardOfferActivity :
    BaseOfferActivity<CreditCardOfferResponse, CreditCardOfferLayout>() {

    /**
     * Fixed at true and returned by isAmountAdjustable.
     */
    private val amountAdjustable = true

    private val benefitsArrayRes = R.array.credit_card_offer_benefits

    private val howItWorksArrayRes = R.array.credit_card_offer_how_it_works

    /**
     * Created on first use, which is when a loaded offers list is handed to it.
     */
    private val offersAdapter: OffersAdapter by lazy { OffersAdapter() }

    override fun setUpLayout(layout: CreditCardOfferLayout) {
        super.setUpLayout(layout)
        // Works on contentLayout() cast to CreditCardOfferLayout, not on the layout parameter.
        val binding = contentLayout() as CreditCardOfferLayout
        binding.setIcon(Drawables.getDrawable(resources, R.mipmap.credit_card_star_new, theme))
        // The offer stays hidden until a loaded offer is shown, and the offer request starts only
        // after the layout is prepared.
        binding.setOfferVisible(false)
        (offerViewModel() as CreditCardOfferViewModel).getOffer()
    }

    override fun onOfferLoaded(
        response: CreditCardOfferResponse,
        selection: OfferSelection,
        layout: CreditCardOfferLayout
    ) {
        // The selected offer is read through a hidden call dispatcher.
        val offer = CreditCardOfferResponse.dispatch(
            arrayOf<Any>(response), -71950105, 71950105, System.identityHashCode(response)
        ) as CreditCardOffer?
        if (offer != null) {
            // A single offer from the dispatcher is shown with its costs, and both text sections
            // are rebuilt from their array resources before the refresh.
            showOffer(offer)
            layout.benefitsSection.setContent(buildListContent(getBenefitsArrayRes()) as SectionContent)
            layout.howItWorksSection.setContent(buildListContent(getHowItWorksArrayRes()) as SectionContent)
            refreshContent()
        }

        // Runs apart from the single-offer branch, so a non-null list replaces any offer shown
        // above with its first entry; with three offers, the first is shown and all three go to
        // the adapter.
        val offers = response.offers
        if (offers != null) {
            if (offers.isNotEmpty()) {
                showOffer(offers.first())
                offersAdapter.setItems(offers.toMutableList())
            }
            // Runs even when the list is empty, as long as it is non-null.
            refreshContent()
        }

        // Checked after both branches above, so content may be filled before the dialog is built,
        // shown and the activity finished.
        if (response.rejectionReason != null) {
            val factory = InfoDialog.FACTORY
            val dialog = InfoDialog.Factory.dispatch(
                arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as InfoDialog
            ShowableDialog.dispatch(
                arrayOf<Any>(
                    InfoDialog.dispatch(
                        arrayOf<Any>(dialog), 1337078211, -1337078168, System.identityHashCode(dialog)
                    ) as ShowableDialog
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            // Closes the screen right after the rejection dialog is shown.
            finish()
        }
    }

    /**
     * Only SendOfferRequest drives the loading indicator; other requests get just the base
     * handling.
     */
    override fun onRequestStarted(event: RequestEvent) {
        super.onRequestStarted(event)
        if (event.request is SendOfferRequest) {
            (contentLayout() as CreditCardOfferLayout).setLoading(true)
        }
    }

    /**
     * Mirrors onRequestStarted so the loading state set for SendOfferRequest is cleared.
     */
    override fun onRequestFinished(event: RequestEvent) {
        super.onRequestFinished(event)
        if (event.request is SendOfferRequest) {
            (contentLayout() as CreditCardOfferLayout).setLoading(false)
        }
    }

    /**
     * Passes the confirmed amount and offer response to the view model's send call.
     */
    override fun onOfferConfirmed(id: String?, decimal: BigDecimal, productOfferResponse: ProductOfferResponse) {
        (offerViewModel() as CreditCardOfferViewModel).sendOffer(decimal, productOfferResponse)
    }

    /**
     * Asks the view model for a recalculated offer at the desired amount.
     */
    fun requestNewOffer(id: String, desiredAmount: BigDecimal) {
        (offerViewModel() as CreditCardOfferViewModel).getNewOffer(desiredAmount)
    }

    /**
     * For example, a NewOfferRequest failing with CreditCardOfferOutOfRangeErrorException opens
     * OfferUnavailableDialog, the same request with any other error goes to the base class, and
     * failures of other request types always go to the base class.
     */
    override fun onRequestFailed(businessException: RequestFailure) {
        when (businessException.request) {
            is GetOfferRequest, is NewOfferRequest -> {
                val error = businessException.error
                when (error) {
                    is UnavailableOfferException, is CreditCardOfferOutOfRangeErrorException, is CreditCardOfferCalculationErrorException -> {
                        OfferUnavailableDialog(this).invoke()
                    }
                    else -> {
                        super.onRequestFailed(businessException)
                    }
                }
            }
            else -> {
                super.onRequestFailed(businessException)
            }
        }
    }

    /**
     * The picker gets two hints, the possible amount and the maximum financing amount. Its
     * callback calls onAmountChanged and then asks for a new offer at the picked amount.
     */
    override fun showAmountPicker(creditInsuranceChange: BigDecimal, maximumFinancingAmount: BigDecimal, possibleAmount: BigDecimal) {
        AmountPickerDialog(
            this,
            R.string.credit_card_offer_dialog_title,
            R.string.credit_card_offer_dialog_description,
            creditInsuranceChange,
            maximumFinancingAmount,
            possibleAmount,
            listOf<AmountHint>(
                PossibleAmountHint(possibleAmount),
                MaximumAmountHint(maximumFinancingAmount)
            ),
            { amount: BigDecimal ->
                onAmountChanged()
                // The intent extra key is rebuilt by decodeString each time the callback runs.
                requestNewOffer(
                    intent.readStringExtra(decodeString(false, 16, charArrayOf(), 24, 133).intern()),
                    amount
                )
            }
        ).invoke()
    }

    /**
     * Sets the offer on the layout and replaces the costs section with a newly built bullet list.
     */
    private fun showOffer(productOfferResponse: CreditCardOffer) {
        (contentLayout() as CreditCardOfferLayout).run {
            setOffer(productOfferResponse)
            costsSection.setContent(
                createCostsView(productOfferResponse.costs)
            )
        }
    }

    /**
     * Builds seven cost lines in a fixed order. The fixed interest and crediting period lines take
     * no format argument, and the cash withdrawal value is read through the OfferCosts dispatcher
     * and cast to BigDecimal.
     */
    private fun createCostsView(paymentPlan: OfferCosts): BulletListView {
        val view = BulletListView(this)
        view.setData(
            mutableListOf(
                view.resources.getString(R.string.credit_card_offer_cost_annual_card_issuing, paymentPlan.cardIssuingFee),
                view.resources.getString(R.string.credit_card_offer_cost_annual_card_administration, paymentPlan.cardAdministrationFee),
                view.resources.getString(
                    R.string.credit_card_offer_cost_cash_withdrawal,
                    OfferCosts.dispatch(
                        arrayOf<Any>(paymentPlan), 527455385, -527455385, System.identityHashCode(paymentPlan)
                    ) as BigDecimal
                ),
                view.resources.getString(R.string.credit_card_offer_cost_fixed_interest),
                view.resources.getString(R.string.credit_card_offer_cost_crediting_period),
                view.resources.getString(R.string.credit_card_offer_cost_total_payable_amount, paymentPlan.totalPayableAmount),
                view.resources.getString(R.string.credit_card_offer_cost_dae, paymentPlan.annualPercentageRate)
            )
        )
        return view
    }

    /**
     * This and the following lifecycle overrides only call the base class and add no behavior of
     * their own.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isAmountAdjustable(): Boolean {
        return amountAdjustable
    }

    /**
     * Read by onOfferLoaded when it rebuilds the how-it-works section.
     */
    override fun getHowItWorksArrayRes(): Int {
        return howItWorksArrayRes
    }

    /**
     * Read by onOfferLoaded when it rebuilds the benefits section.
     */
    override fun getBenefitsArrayRes(): Int {
        return benefitsArrayRes
    }

    companion object {
        /**
         * Read by decodeMethodName. CHAR_KEY is the second argument given to the per-character
         * transform.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()
        private const val CHAR_KEY = 661538618

        // Rebuilds a hidden string: shifts each char, passes it through a reflectively
        // loaded transform, then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            // Holds the index, the current char and the rotation, so the reflective advance method
            // can update the position.
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            // Needs chars to hold at least length entries. The loop ends only if advanceIndex
            // moves state.index forward.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is first shifted by offset, and the shifted value is then passed to
                // the transform.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                try {
                    // Reuses the cached Method when present. Otherwise it loads the owner class,
                    // looks the method up by the decoded name, and caches it under the same key.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        transform = owner.getMethod(decodeMethodName(0, -1, 0), Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    // The transform is called statically with the shifted code and CHAR_KEY, and
                    // its Char result replaces the slot.
                    result[position] = (transform as Method).invoke(null, result[position].code, CHAR_KEY) as Char
                    advanceIndex(state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when there is one, so the caller sees the real
                    // error and not the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws. For
            // example, abcde with rotation 2 becomes cdeab.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        advanceIndex(state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Moves the decode position forward through a reflectively loaded method.
        private fun advanceIndex(state: CharDecodeState) {
            // Looks up the cached Method and loads it on first use. It is invoked statically with
            // the same state object as both arguments.
            var advance = ReflectionCache.methods.get(-508744446)
            if (advance == null) {
                advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-508744446, advance)
            }
            (advance as Method).invoke(null, state, state)
        }

        // Builds the name of the transform method from the byte table.
        private fun decodeMethodName(length: Int, start: Int, seed: Byte): String {
            // The first table read is at start plus 5, since position is raised before each read.
            var position = start + 4
            // Produces 2 times length plus 1 bytes. With length 0 the size is 1, so the loop never
            // runs and the table is never read.
            val size = length * 2 + 1
            // The first byte comes from the seed alone. Each later byte subtracts the next table
            // byte from the running value.
            var value = seed * 2 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                position++
                val step = METHOD_NAME_BYTES[position]
                index++
                value += -step
                bytes[index] = value.toByte()
            }
            // Each byte is masked to 0 to 255, so negative bytes map to chars without sign
            // extension.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

}
