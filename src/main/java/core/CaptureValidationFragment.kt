/*
 * Validation capture screen on BaseScreenActivity that supplies header, body and action strings
 * from ScreenResources. When bound, it runs the base binding, then enables both primary and
 * secondary controls; its lifecycle overrides only delegate upward.
 */
package core

import android.content.Context
import android.os.Bundle

class CaptureValidationFragment : BaseScreenActivity() {

    override fun bind(work: ScreenBinding) {
        // Throws ClassCastException unless the binding is a ValidationBinding.
        work as ValidationBinding
        applyValidation(work)
    }

    override fun headerText(): String {
        return getString(ScreenResources.Strings.header)
    }

    override fun bodyText(): String {
        return getString(ScreenResources.Strings.body)
    }

    override fun actionText(): String {
        return getString(ScreenResources.Strings.action)
    }

    fun applyValidation(model: ValidationBinding) {
        // Calls super.bind directly because this.bind would route back into applyValidation and
        // recurse.
        super.bind(model)
        val binding = currentBinding() as ValidationBinding
        binding.setPrimaryEnabled(true)
        binding.setSecondaryEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
