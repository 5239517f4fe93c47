/*
 * A screen built on AESAlgParamGen with a CaptureValidationBinding. Its lifecycle overrides only
 * call the superclass, and it supplies its own title, body and header strings.
 */
package o

import android.content.Context
import android.os.Bundle

class CaptureValidationFragment : AESAlgParamGen<CaptureValidationBinding>() {
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun getScreenTitle(): String = getString(CaptureValidationBubblePresenter_Factory.Strings.screenTitle)

    override fun getBodyText(): String = getString(CaptureValidationBubblePresenter_Factory.Strings.captureValidationBody)

    override fun getHeaderText(): String = getString(CaptureValidationBubblePresenter_Factory.Strings.captureValidationHeader)

    override fun onBindingCreated(binding: CaptureValidationBinding) {
        super.onBindingCreated(binding)
        // After the superclass handles the new binding, it is read back through getBinding and
        // both its primary and secondary parts are made visible.
        val viewBinding = getBinding() as CaptureValidationBinding
        viewBinding.setPrimaryVisible(true)
        viewBinding.setSecondaryVisible(true)
    }
}
