/*
 * Shows a payment provider model as a card, with a loader animation while the provider is
 * connecting. The model constructor first delegates to the attribute constructor, then binds the
 * data and picks the loader state. setupViews routes clicks on the container, the button and the
 * inner card to three optional callbacks. Each callback is read when the click happens, so the
 * setters may run after construction, and clicks before that do nothing.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.feature_pago.model.PagoProviderModel
import ro.fenbeto.pay.R

class PagoProviderCardView : BaseBindingView<PagoProviderCardBinding> {

    constructor(context: Context, pagoBill: PagoProviderModel, navIcon: String) : this(context, null) {
        binding().bind(pagoBill)
        binding().setTitle(navIcon)
        // Only CONNECTING starts the loader; for any other state hideLoader runs just when
        // animation.write() returns true.
        if (pagoBill.providerState == PagoProviderState.CONNECTING) {
            showLoader()
        } else if (binding().animation.write()) {
            hideLoader()
        }
        binding().read()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Returns the layout resource id, not a number of items.
     */
    override fun count(): Int = R.layout.view_pago_provider_card

    override fun setupViews() {
        super.setupViews()
        binding().card.setOnAccountClickListener { pagoBillModel ->
            onAccountClickListener?.invoke(pagoBillModel)
        }
        // Reads binding().model when clicked, so it uses whatever model is bound at that moment
        // and does nothing if none is bound.
        val onContainerClick: () -> Unit = {
            binding().model?.let { onDeleteClickListener?.invoke(it) }
        }
        ClickUtils.onSafeClick(
            arrayOf<Any?>(binding().container, onContainerClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
        // Passes the model even when it is null, which is why this callback takes a nullable type.
        val onButtonClick: () -> Unit = {
            onCardClickedListener?.invoke(binding().model)
        }
        ClickUtils.onSafeClick(
            arrayOf<Any?>(binding().button, onButtonClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * changeContent defaults to false, and both values go straight to the inner card.
     */
    fun setBottomButtonAppearance(appearanceId : Int, changeContent : Boolean = false) {
        binding().card.setTextAppearance(appearanceId, changeContent)
    }

    /**
     * Sets the loading flag before loading loader.json into the animation.
     */
    private fun showLoader() {
        binding().apply {
            setLoading(true)
            animation.setAnimation("loader.json")
            animation.setRepeatCount(-1)
            animation.IconCompatParcelizer()
        }
    }

    private fun hideLoader() {
        binding().animation.ActivityViewModelLazyKt()
        binding().setLoading(false)
    }

    private var onDeleteClickListener : ((PagoProviderModel) -> Unit)? = null
    private var onCardClickedListener : ((PagoProviderModel?) -> Unit)? = null

    private var onAccountClickListener : ((PagoProviderModel) -> Unit)? = null

    fun setOnDeleteClickListener(listener: (PagoProviderModel) -> Unit) {
        onDeleteClickListener = listener
    }

    fun setOnCardClickedListener(listener: ((PagoProviderModel?) -> Unit)?) {
        onCardClickedListener = listener
    }

    fun setOnAccountClickListener(listener: (PagoProviderModel) -> Unit) {
        onAccountClickListener = listener
    }
}
