/*
 * An activity built on CustomNamedCurves8 whose lifecycle overrides only forward to the base
 * class. write narrows its untyped input and work arguments before calling handleInput, which does
 * nothing with them. ActivityViewModelLazyKtviewModels2 builds a
 * HostedWebModuleFragmentshowExitDialog2 for this activity and passes a WorkflowComponentCompanion
 * derived from it to WorkflowComponentCompanion.write.
 */
package ui

import android.content.Context
import android.os.Bundle
import o.CustomNamedCurves8
import o.HostedWebModuleFragmentshowExitDialog2
import o.OnDeviceValidationTransformerExternalSyntheticLambda0
import o.WorkflowComponentCompanion
import o.convertInput
import o.shouldShowDocumentSelection
import o.updateWork

class FlowHostActivity : CustomNamedCurves8() {
    /**
     * The casts throw for arguments of any other type, and a null input or work fails the non-null
     * cast as well.
     */
    public override fun write(input: Any?, selection: shouldShowDocumentSelection, work: updateWork) {
        handleInput(input as convertInput, selection, work as OnDeviceValidationTransformerExternalSyntheticLambda0)
    }

    fun handleInput(input: convertInput, selection: shouldShowDocumentSelection, lambda: OnDeviceValidationTransformerExternalSyntheticLambda0) {
        // Intentionally empty.
    }

    public override fun ActivityViewModelLazyKtviewModels2() {
        val dialogFactory = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
        // The dialog is produced from the static factory with this activity as the second
        // argument. It is then passed with the flags false, false, true to
        // HostedWebModuleFragmentshowExitDialog2.write, whose result becomes the
        // WorkflowComponentCompanion.
        val dialog = HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(arrayOf<Any?>(dialogFactory, this), 457363630, -457363630, System.identityHashCode(dialogFactory)) as HostedWebModuleFragmentshowExitDialog2
        WorkflowComponentCompanion.write(arrayOf<Any?>(HostedWebModuleFragmentshowExitDialog2.write(arrayOf<Any?>(dialog, false, false, true), -347877079, 347877100, System.identityHashCode(dialog)) as WorkflowComponentCompanion), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * This override and the lifecycle overrides below only delegate to super, so the base class
     * handles each step.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
}
