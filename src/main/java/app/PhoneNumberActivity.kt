/*
 * Abstract base for a phone-number screen whose subclasses supply five display strings.
 * onBindingCreated copies them into the binding for the fixed activity_phone_number layout. The
 * lifecycle overrides only delegate to super.
 */
package app

import common.BaseViewModel
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity

abstract class PhoneNumberActivity<VD, VM : BaseViewModel<VD>> : MvvmActivity<ActivityPhoneNumberBinding, VM>() {
    private val layoutId: Int = ro.fenbeto.pay.R.layout.activity_phone_number

    /**
     * The binding is read on the first provideToolbar call, which must come after the binding
     * exists, and the toolbar is kept after that.
     */
    private val toolbarLazy: Lazy<Toolbar> = lazy { binding.toolbar }

    abstract fun subtitleText(): String

    abstract fun titleText(): String

    abstract fun inputLabelText(): String

    abstract fun inputHintText(): String

    abstract fun buttonText(): String

    override fun provideToolbar(): Toolbar {
        return toolbarLazy.value
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Left empty, so this base subscribes to nothing on the view model.
     */
    override fun observeViewModel() {
    }

    /**
     * Each text getter runs once per binding creation, after super.onBindingCreated, and its
     * result goes into the matching binding property.
     */
    override fun onBindingCreated(binding: ActivityPhoneNumberBinding) {
        super.onBindingCreated(binding)
        binding.setTitle(titleText())
        binding.setSubtitle(subtitleText())
        val inputLabel = inputLabelText()
        binding.setInputLabel(inputLabel)
        val inputHint = inputHintText()
        binding.setInputHint(inputHint)
        val buttonText = buttonText()
        binding.setButtonText(buttonText)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

}
