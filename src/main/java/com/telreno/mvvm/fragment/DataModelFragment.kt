/*
 * Base fragment that inflates a data-binding layout, feeds an injected view model's live data into
 * subclass rendering, shows a single no-internet dialog driven by a network monitor, and runs a
 * runtime-permission flow with an optional rationale dialog. The lifecycle order matters: onAttach
 * creates the monitor, onCreateView inflates the binding, onViewCreated subscribes to bundles from
 * the activity-scoped fragment view model, and onActivityCreated wires the view model and calls
 * the subclass hooks. requestPermissions, onRequestPermissionsResult and showRationale all share
 * the one stored PermissionRequest, which each new request replaces.
 */
package com.telreno.mvvm.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.telreno.mvvm.viewmodel.SharedViewModel
import com.telreno.mvvm.viewmodel.SharedViewModelFragment
import com.telreno.mvvm.viewmodel.observeWith
import common.AppDialog
import common.BaseViewModel
import common.CaptureResult
import common.DataBinding
import common.DataSelection
import common.NetworkMonitor
import common.NetworkState
import common.NetworkStateListener
import common.PermissionCallback
import common.PermissionChecker
import o.PermissionRationale
import common.PermissionRequest
import common.PermissionUtils
import common.ViewBindingInflater
import common.ViewModelInject
import ro.fenbeto.pay.R

abstract class DataModelFragment<VD, VM : BaseViewModel<VD>, VDB :DataBinding>:
    Fragment(), NetworkStateListener {

    private var permissionRequest: PermissionRequest?= null
    private var rationaleDialog: AppDialog?= null

    /**
     * Must be injected before onActivityCreated; reading it earlier throws because it is lateinit.
     */
    @ViewModelInject
    lateinit var mViewModel: VM

    lateinit var binding: VDB
        protected set

    /**
     * Resolved on first access against the host activity, so fragments in the same activity get
     * the same instance; throws if the fragment is not attached.
     */
    private val activitySharedViewModel by lazy {
        activity?.run { ViewModelProviders.of(this).get(SharedViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    fun getSharedViewModel() = activitySharedViewModel

    val sharedViewModelBetweenFragments by lazy {
        activity?.run { ViewModelProviders.of(this).get(SharedViewModelFragment::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The monitor starts watching the network once it is made.
        networkMonitor
    }

    open fun onUserVisible() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility hint can arrive before the view model is injected, so the hook runs only
        // once injection has happened and the fragment is visible.
        if (::mViewModel.isInitialized && isVisibleToUser) onUserVisible()
    }

    /**
     * The context is non-null when this is first read in onAttach; reading it before attachment
     * would throw.
     */
    val networkMonitor : NetworkMonitor by lazy { NetworkMonitor(context!!, this)}

    private var noInternetDialog: AppDialog?= null

    override fun onConnectivityChanged(
        connected: Boolean,
        isFirstNotify: Boolean,
        usingCellular: Boolean
    ) {
        if (!connected) {
            // Repeated disconnect notices reuse the open dialog instead of stacking new ones.
            if (noInternetDialog == null)
                noInternetDialog = networkMonitor.showDialog(
                    title = "No Internet",
                    message = "Please connect to the internet!"
                )
        } else {
            noInternetDialog?.run {
                dismiss()
                // Resetting to null lets the next disconnect show a fresh dialog.
                noInternetDialog = null
            }
        }
    }

    override fun onNetworkState(state: NetworkState) {}

    override fun onCaptureEvent(result: CaptureResult) { }

    /* inflate binding */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ViewBindingInflater.inflate(inflater, getLayoutId(), container)
        return binding.root
    }

    /* observe data */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission is rendered into the binding inflated in onCreateView.
        mViewModel.liveData.observe(viewLifecycleOwner) { data, selection -> render(data, selection, binding) }
        // onBindingReady runs before the view model's onCreate, and onBindingCreated runs after
        // it.
        onBindingReady(binding)
        mViewModel.onCreate()
        onBindingCreated(binding)
    }

    open fun onBindingCreated(binding: VDB) { }

    abstract fun render(data: VD, selection: DataSelection, binding: VDB)

    abstract fun onBindingReady(binding: VDB)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so this bundle observer is attached before
        // the view model is wired.
        sharedViewModelBetweenFragments.liveData.observeWith(viewLifecycleOwner) { onBundleReceived(it) }
    }

    open fun onBundleReceived(bundle: Bundle) {}

    override fun onStart() {
        super.onStart()
        mViewModel.onStart()
    }

    abstract fun getLayoutId(): Int

    private fun isPermissionGranted(permission: String): Boolean {
        return context?.let {
            PermissionChecker.check(it, permission) == PackageManager.PERMISSION_GRANTED
        } == true
    }

    fun hasPermissions(permissions: Array<String>): Boolean {
        permissions.forEach {
            // Stops at the first missing permission; an empty array yields true.
            if (!isPermissionGranted(it)) return false
        }
        return true
    }

    fun requestPermissions(
        permissions: Array<String>,
        rationale: PermissionRationale?,
        requestCode: Int,
        callback: PermissionCallback,
    ) {
        // Replaces any earlier request, so a result still pending for that one is handled by this
        // one.
        permissionRequest = PermissionRequest(*permissions)
        permissionRequest?.register(rationale)
        permissionRequest?.callback = callback
        if (hasPermissions(permissions)) {
            // When everything is already granted, the request finishes with true and no system
            // prompt is shown.
            permissionRequest?.finish(requestCode, true)
        } else requestPermissions(permissions, requestCode)
    }

    private fun showRationale(permissions: Array<String>, rationale: PermissionRationale?,
                              callback: PermissionCallback, requestCode: Int) {
        // Without a rationale no dialog is shown.
        rationale ?: return
        rationaleDialog = AppDialog(context!!)
            .setDialogTitle(getString(rationale.titleResId()))
            .setMessage(message = getString(rationale.messageResId()))
            .setPositiveButton(getString(rationale.actionResId())) {
                it.dismiss()
                // Accepting restarts the whole flow with the same arguments, which builds a new
                // PermissionRequest.
                requestPermissions(permissions, rationale, requestCode, callback)
            }
            .setNegativeButton(getString(R.string.deny), status = 1) {
                // Removing the cancel listener first keeps a later cancel of this dialog from
                // calling finish a second time.
                it.setOnCancelListener(null)
                permissionRequest?.finish(requestCode, false)
            }.apply {
                setDismissible(false)
                // The dialog cannot be dismissed by touch, and cancelling it finishes the request
                // with false.
                setOnCancelListener { permissionRequest?.finish(requestCode, false) }
            }
        rationaleDialog?.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissions.forEachIndexed { index, it ->
            if (grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED) {
                if (PermissionUtils.shouldShowRationale(activity!!, it).not()) {
                    // When no rationale should be shown, the request is cleared without calling
                    // finish.
                    permissionRequest?.clear(requestCode) // clear request
                } else {
                    permissionRequest?.apply {
                        finish(requestCode, false)
                        // `callback ?: return` leaves the whole method when the request has no
                        // callback, so no rationale is shown.
                        rationale?.apply { showRationale(permissions, this, callback ?: return, requestCode) }
                    }
                }
                // Only the first refused permission is handled, and the final grant check is
                // skipped.
                return
            }
        }
        // An empty result array never counts as granted, so the request is left unfinished.
        if (grantResults.isGranted()) permissionRequest?.finish(requestCode, true)
    }

    private fun IntArray.isGranted(): Boolean {
        // Requires at least one result, and every result must be granted.
        return isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun onCaptureResult(result: CaptureResult) {}

    companion object {
        @JvmStatic
        fun launchPermissionRequest(
            fragment: DataModelFragment<*, *, *>,
            permissions: Array<String>,
            callback: PermissionCallback,
        ) = fragment.requestPermissions(permissions, null, 60, callback)
    }

}
