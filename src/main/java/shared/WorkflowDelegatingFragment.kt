/*
 * A base fragment that sends almost every workflow callback to a DelegateFactory, which it builds
 * in onCreate and also exposes as the view delegate. Forwarding always goes through
 * getDelegateFactory, so a subclass that overrides that getter redirects every forwarded callback
 * at once. Starting a workflow is handed to the object returned by CommonApp.Companion.write(). A
 * few callbacks are left empty instead of forwarded.
 */
package shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.telreno.network.error.MaintenanceError
import o.updateWork
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel
import ro.fenbeto.commons.CommonApp

abstract class WorkflowDelegatingFragment<I : WorkflowComponentFactory.Interactor, VDB : updateWork> :
    BaseBindingFragment<I, VDB>(), WorkflowComponentFactory.Callbacks {

    /**
     * Lateinit, so reading it before onCreate or setDelegateFactory has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegateFactory: DelegateFactory

    /**
     * The cast succeeds only when the returned factory is also a ViewDelegate; otherwise reading
     * this property throws ClassCastException.
     */
    override val delegate: ViewDelegate
        get() = getDelegateFactory() as ViewDelegate

    /**
     * Every override below calls this getter rather than the field, so an override here changes
     * the target of all of them.
     */
    protected open fun getDelegateFactory(): DelegateFactory = delegateFactory

    fun setDelegateFactory(delegateFactory: DelegateFactory) {
        this.delegateFactory = delegateFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and replaces any factory set earlier. A null activity is
        // passed on as a null Context.
        setDelegateFactory(DelegateFactory(activity as Context?))
    }

    protected fun startWorkflow(activeWorkflow: String, secondWorkflow: String,
                                useNfc: Boolean, requestCode: Int,
                                activityResultLauncher: ActivityResultLauncher<Intent>?,
                                bundle: Bundle?, pairIp: Int?) {
        // All seven arguments are passed through unchanged, in the same order.
        CommonApp.Companion.write().launchActivityFlow(activeWorkflow, secondWorkflow, useNfc, requestCode, activityResultLauncher, bundle, pairIp)
    }

    // Transaction authorization is not handled by this screen.
    override fun authorizeTransaction(model: TransactionAuthorizationModel) {
    }

    /**
     * These overrides use expression bodies, so each returns whatever the matching factory method
     * returns.
     */
    override fun onSaveInstanceState() = getDelegateFactory().onSaveInstanceState()

    override fun onRequestPermissionsResult() = getDelegateFactory().onRequestPermissionsResult()

    override fun onPreparePanel() = getDelegateFactory().onPreparePanel()

    override fun onPanelClosed() = getDelegateFactory().onPanelClosed()

    override fun removeMenuProvider() = getDelegateFactory().removeMenuProvider()

    override fun removeOnTrimMemoryListener() = getDelegateFactory().removeOnTrimMemoryListener()

    override fun restoreState(state: ScreenState, botResource: Bundle?) = getDelegateFactory().restoreState(
        state,
        botResource
    )

    override fun viewModels(enabled: Boolean) = getDelegateFactory().viewModels(enabled)

    override fun setDefaultMode(enabled: Boolean) = getDelegateFactory().setDefaultMode(enabled)

    /**
     * Unlike its neighbours, this callback does nothing and is not forwarded.
     */
    override fun removeOnMultiWindowModeChangedListener() {}

    override fun removeOnConfigurationChangedListener() =
        getDelegateFactory().removeOnConfigurationChangedListener()

    /**
     * Also left empty instead of forwarded.
     */
    override fun onPictureInPictureModeChanged() {}

    override fun onConfigurationChanged() = getDelegateFactory().onConfigurationChanged()

    override fun showDetails(text: String) =
        getDelegateFactory().showDetails(text)

    override fun onComponentReady() =
        getDelegateFactory().onComponentReady()

    override fun onCreate() = getDelegateFactory().onCreate()

    override fun requestBrandText(callback: (BrandText) -> Unit, index: Int) =
        getDelegateFactory().requestBrandText(callback, index)

    override fun writeNewUserModel(document: DocumentModel?, onSuccess: ((BrandText) -> Unit)?, onFailure: ((BrandText) -> Unit)?) =
        getDelegateFactory().writeNewUserModel(document, onSuccess, onFailure)

    /**
     * The three write overloads are chosen by their parameter types: a Boolean with two callbacks,
     * an AppStatusParcel, or a Boolean alone.
     */
    override fun write(enabled: Boolean, onSuccess: (BrandText) -> Unit, onFailure: (BrandText) -> Unit) =
        getDelegateFactory().write(enabled, onSuccess, onFailure)

    override fun write(status: AppStatusParcel) = getDelegateFactory().write(status)

    override fun write(enabled: Boolean) = getDelegateFactory().write(enabled)

    override fun showMaintenanceError(error: MaintenanceError.Details?) =
        getDelegateFactory().showMaintenanceError(error)

    /**
     * The two read overloads differ only by parameter type, Boolean pair or String pair.
     */
    override fun read(first: Boolean, second: Boolean) = getDelegateFactory().read(first, second)

    override fun showDialog(title: String, message: String, positiveText: String, negativeText: String, cancelable: Boolean) =
        getDelegateFactory().showDialog(title, message, positiveText, negativeText, cancelable)

    override fun showMessage(message: String, highlight: Boolean) =
        getDelegateFactory().showMessage(message, highlight)

    override fun read(first: String, second: String) = getDelegateFactory().read(first, second)

    override fun showNotice(text: String) = getDelegateFactory().showNotice(text)

    override fun invoke(enabled: Boolean) = getDelegateFactory().invoke(enabled)

    companion object {
        // JvmStatic lets Java callers invoke this as a static method on the class.
        @JvmStatic
        fun launchTask(
            fragment: WorkflowDelegatingFragment<*, *>,
            workflow: String,
            bundle: Bundle?
        ) {
            // For example, launchTask(f, "X", b) becomes startWorkflow("", "X", false, 39, null,
            // b, null). That means an empty active workflow, NFC off, request code 39, no result
            // launcher and a null pairIp.
            fragment.startWorkflow("", workflow, false, 39, null, bundle, null)
        }
    }
}
