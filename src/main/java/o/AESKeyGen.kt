/*
 * A screen built on AESAlgParamGenCCM whose lifecycle overrides only defer to the superclass. It
 * supplies its own title, header and body strings, and it shows the binding's content once the
 * binding is created.
 */
package o

import android.content.Context
import android.os.Bundle

class AESKeyGen : AESAlgParamGenCCM() {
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

    override fun onBindingCreated(lastSelectedCard: KeyGenBinding) {
        super<AESAlgParamGenCCM>.onBindingCreated(lastSelectedCard)
        (getBinding() as KeyGenBinding).setContentVisible(true)
    }

    override fun getScreenTitle(): String = getString(CaptureValidationBubblePresenter_Factory.Strings.screenTitle)

    override fun getHeaderText(): String = getString(CaptureValidationBubblePresenter_Factory.Strings.keyGenHeader)

    override fun getBodyText(): String = getString(CaptureValidationBubblePresenter_Factory.Strings.keyGenBody)
}
