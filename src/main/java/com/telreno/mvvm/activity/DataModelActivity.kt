/*
 * Provides an abstract base screen that wires an injected view model to a data-binding layout and
 * reacts to connectivity, errors and runtime permissions. In onCreate the injected model is
 * registered with the activity's ViewModelProvider, the layout is inflated, and read() subscribes
 * render() to the model's liveData and onSharedBundle() to a SharedViewModel. Subclasses supply
 * the layout id and render(), and can hook in at onBindingCreated() and onBindingReady().
 * Permission requests keep their state in one PermissionRequest field, which askPermissions()
 * replaces on each call. onRequestPermissionsResult() reports success only after every entry is
 * granted; on a denial it either shows a rationale dialog that can re-ask or reports the denial.
 */
package com.telreno.mvvm.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telreno.mvvm.viewmodel.SharedViewModel
import com.telreno.mvvm.viewmodel.observeWith
import o.ActivityCallbacks
import common.AppDialog
import common.BaseViewModel
import common.CaptureResult
import common.DataBinding
import common.DataSelection
import common.PermissionCallback
import common.PermissionChecker
import common.PermissionRequest
import common.PermissionUtils
import o.DialogPresenter
import o.ErrorState
import o.Injected
import o.PermissionRationale
import ro.fenbeto.pay.R
import java.io.IOException
import kotlin.jvm.Throws

/**
 * VD is the payload type carried by the model's liveData, VM the model producing it, and VDB the
 * binding type inflated from getLayoutId().
 */
abstract class DataModelActivity<VD : Any, VM : BaseViewModel<VD>, VDB : DataBinding>(): AppCompatActivity(),
    ActivityCallbacks {

    /**
     * Must be assigned before onCreate runs, because onCreate reads mViewModel.javaClass; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var mViewModel: VM
    /**
     * Created on first access and scoped to this activity, so it persists across configuration
     * changes along with the activity's view model store.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        ViewModelProviders.of(this).get(SharedViewModel::class.java)
    }
    lateinit var binding: VDB
        protected set

    val dialogPresenter: DialogPresenter by lazy {
        DialogPresenter(this, this)
    }

    private var noInternetDialog: AppDialog? = null
    private var permissionDialog: AppDialog? = null
    private var permissionRequest: PermissionRequest? = null

    /**
     * Masks the launch intent's flags, so the result is true only when
     * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is among the set bits.
     */
    protected fun hasRecentsFlag(): Boolean =
        intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // isNavigationBarContrastEnforced exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // The view model is bound before inflation so that read() and onBindingCreated() see the bound
        // instance.
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The provider calls create only when its store holds no model of this class, so after
            // a configuration change the retained model replaces the newly injected one.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = mViewModel as T
        }).get(mViewModel.javaClass)

        // Inflation must follow the model swap and precede read(), because render() uses
        // this.binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        read(binding)
        onBindingCreated(binding)
        // The model's onCreate runs after observers are attached, so anything it emits at once
        // already reaches render().
        mViewModel.onCreate()
        onBindingReady(binding)

    }

    open fun read(
        binding: VDB
    ) {
        mViewModel.liveData.observe(this) { data, i ->
            try {
                // A payload of another type reaches render as null rather than throwing.
                @Suppress("UNCHECKED_CAST")
                render(vData = data as? VD, isSavedInstance = i, binding = this.binding)
            } catch (
                exception: Exception
            ) {
                // Failures in render are logged and never rethrown, so one bad emission
                // doesn't crash the screen.
                Log.e("ViewDataCastException", "Exception: $exception, data: $data")
            }
        }
        // Each Bundle the shared model delivers is passed to onSharedBundle, which does nothing
        // unless overridden.
        sharedViewModel.observeWith(this, ::onSharedBundle)
    }

    override fun onCaptureResult(captureResult: CaptureResult) {}
    override fun onCaptureFailed(captureResult: CaptureResult) {}

    override fun onStart() {
        super.onStart()
        // Forwards each start, including returns from the background, to the model after the
        // framework's own onStart.
        mViewModel.onStart()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @Throws(IOException::class)
    abstract fun render(
        vData: VD?,
        isSavedInstance: DataSelection,
        binding: VDB
    )

    open fun onSharedBundle(bundle: Bundle) {}

    abstract fun getLayoutId(): Int

    open fun onBindingReady(
        binding: VDB,
    ) {

    }

    open fun onBindingCreated(binding: VDB) {}


    /**
     * When the error carries no value, "Unknown Error" is shown instead of a name.
     */
    override fun onError(error: ErrorState) {
        dialogPresenter.showDialog(
            title = "Oops",
            description = error.error?.name ?: "Unknown Error"
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onConnectionChanged(connected: Boolean, dismiss: Boolean, cancellable: Boolean) {
        if (connected.not()) {
            // At most one offline dialog is kept. Repeated disconnect events while it exists show
            // nothing new.
            if (noInternetDialog == null) {
                noInternetDialog = dialogPresenter.showDialog(
                    title = "No Internet",
                    description = "Please connect to the internet!",
                    isCancellable = cancellable
                )
            }
        } else {
            noInternetDialog?.dismiss()
            // Clearing the field lets the next disconnect show a fresh dialog.
            noInternetDialog = null
        }
    }

    fun setResultAndFinish(resultCode: Int, intent: Intent? = null) {
        setResult(resultCode, intent)
        finish()
    }

    private val isPermissionDialogShowing: Boolean
        get() = permissionDialog?.isShowing() ?: false

    private fun showPermissionRationale(
        permissions: Array<String>,
        rationale: PermissionRationale?,
        handler: PermissionCallback?,
        requestCode: Int
    ) {
        // With no rationale, no dialog is shown and no result is reported here.
        if (rationale == null) return
        val dialog = AppDialog(this).setDialogTitle(getString(rationale.titleResId()))
            .setMessage(message = getString(rationale.messageResId()))
            .setPositiveButton(getString(rationale.actionResId())) {
                it.dismiss()
                // Re-asking goes through askPermissions, which replaces permissionRequest with a
                // new instance.
                askPermissions(permissions, rationale, requestCode, handler)
            }
            .setNegativeButton(getString(R.string.deny), status = 1) {
                // The cancel listener is cleared first so that the denial is not reported twice.
                it.setOnCancelListener(null)
                permissionRequest?.setResult(requestCode, false)
                permissionRequest?.notifyResult(requestCode, false)
            }
        // Cannot be dismissed, so the user must choose an action; any cancel that does occur is
        // still reported as a denial.
        dialog.setDismissible(false)
        dialog.setOnCancelListener {
            permissionRequest?.setResult(requestCode, false)
            permissionRequest?.notifyResult(requestCode, false)
        }
        permissionDialog = dialog
        permissionDialog?.show()
    }

    fun hasPermissions(permissions: Array<String>): Boolean {
        // Returns true for an empty array, since nothing needs to be granted.
        for (permission in permissions) if (!hasPermission(permission)) return false
        return true
    }

    private fun hasPermission(permission: String): Boolean {
        return PermissionChecker.check(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun askPermissions(
        permissions: Array<String>,
        rationale: PermissionRationale?,
        requestCode: Int,
        handler: PermissionCallback?
    ) {
        // Any earlier pending request is dropped here, and later results go only to this handler.
        permissionRequest = PermissionRequest(*permissions)
        permissionRequest?.let {
            it.register(rationale)
            it.setHandler(handler)
            if (hasPermissions(permissions)) {
                // When everything is already granted, the handler gets success without a system
                // prompt.
                it.notifyResult(requestCode, true)
                return
            }
            // No system request is made while a rationale dialog is on screen.
            if (!isPermissionDialogShowing) it.requestFrom(this, requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission is checked against its own entry in grantResults. A missing entry counts
        // as a denial.
        for ((index, permission) in permissions.withIndex()) {
            if (grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED) {
                // A rationale is offered only when the platform says one should be shown and the
                // current request is still active. Otherwise, the denial is final.
                val canShowPermissions = if (PermissionUtils.shouldShowRationale(this, permission))
                    permissionRequest?.isActive ?: false
                else false
                if (canShowPermissions) {
                    showPermissionRationale(permissions, permissionRequest?.rationale, permissionRequest?.handler, requestCode)
                } else {
                    permissionRequest?.let {
                        it.notifyResult(requestCode, false)
                        it.setResult(requestCode, false)
                        it.clear(requestCode)
                    }
                    permissionRequest = null
                }

                // The first denial ends processing, so later permissions are not examined.
                return
            }
            if (index < permissions.lastIndex) continue
            permissionRequest?.let {
                it.setResult(requestCode, true)
                it.notifyResult(requestCode, true)
            }
            permissionRequest = null
            // Success is reported only once the last permission in the array has been granted.
            return
        }
    }

    private fun isGranted(grantResults: IntArray): Boolean {
        return grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }
}
