/*
 * Preference-screen base that inflates preferences from a subclass resource, wires an injected
 * view model into subclass rendering, and shows the same single no-internet dialog as the
 * data-binding fragment. It also debounces preference clicks so that at most one is forwarded per
 * second.
 */
package com.telreno.mvvm.fragment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import com.telreno.mvvm.viewmodel.SharedViewModel
import common.AppDialog
import androidx.preference.PreferenceFragmentCompat
import common.BaseViewModel
import common.CaptureResult
import common.DataSelection
import common.NetworkMonitor
import common.NetworkState
import common.NetworkStateListener
import common.ViewModelInject

abstract class DataModelPreferencesFragment<VD, VM : BaseViewModel<VD>> :
    PreferenceFragmentCompat(), NetworkStateListener {

    @ViewModelInject
    lateinit var mViewModel: VM

    private val activitySharedViewModel by lazy {
        activity?.run { ViewModelProviders.of(this).get(SharedViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    /**
     * Uses requireContext, so first access before attachment throws; onAttach reads it right after
     * attaching.
     */
    protected val networkMonitor : NetworkMonitor by lazy { NetworkMonitor(requireContext(), this)}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The monitor starts watching the network once it is made.
        networkMonitor
    }

    open fun onUserVisible() {}

    private var noInternetDialog: AppDialog? = null

    override fun onConnectivityChanged(
        connected: Boolean,
        isFirstNotify: Boolean,
        usingCellular: Boolean
    ) {
        if (!connected) {
            if (noInternetDialog == null)
                noInternetDialog = networkMonitor.showDialog(
                    title = "No Internet",
                    message = "Please connect to the internet!"
                )
        } else {
            noInternetDialog?.run {
                dismiss()
                noInternetDialog = null
            }
        }
    }

    override fun onNetworkState(state: NetworkState) {}

    override fun onCaptureEvent(result: CaptureResult) { }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(getPreferencesResId())
    }

    private var viewModelCreated = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is bound to the fragment's own lifecycle rather than the view's, so a
        // repeated onActivityCreated would add a second observer and call onCreate twice without
        // this guard.
        if (viewModelCreated) return
        viewModelCreated = true
        mViewModel.liveData.observe(this) { data, state -> render(data, state) }
        mViewModel.onCreate()
    }

    abstract fun render(data: VD, selection: DataSelection)

    override fun onStart() {
        super.onStart()
        mViewModel.onStart()
    }

    open fun resolveString(@StringRes resId: Int) : String {
        // Open so subclasses can change how string resources are looked up.
        return getString(resId)
    }

    /**
     * Measured against elapsedRealtime, so the first click goes through unless the device booted
     * less than a second ago.
     */
    private var lastClickTime = 0L
    private val clickDelayMillis = 1000L

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Example: last forwarded click at 5000 ms, a new click at 5600 gives 600 < 1000 and is
        // swallowed by returning true; a click at 6200 gives 1200, is forwarded, and becomes the
        // new mark.
        return if (SystemClock.elapsedRealtime() - lastClickTime < clickDelayMillis) {
            true
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            super.onPreferenceTreeClick(preference)
        }
    }

    abstract fun getPreferencesResId() : Int

    override fun onCaptureResult(result: CaptureResult) { }

}
