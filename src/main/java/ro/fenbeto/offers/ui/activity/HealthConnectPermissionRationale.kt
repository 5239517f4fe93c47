/*
 * HealthConnectPermissionRationale is a PermissionRationaleActivity that gives its base class a
 * layout resource and the toolbar from its binding. Its lifecycle overrides only delegate to
 * super.
 */
package ro.fenbeto.offers.ui.activity

import android.content.Context
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import common.ActivityHealthConnectPermissionRationaleBinding
import o.PermissionRationaleActivity
import common.PermissionRationaleState
import common.UiEvent
import ro.fenbeto.pay.R

class HealthConnectPermissionRationale :
    PermissionRationaleActivity<PermissionRationaleState, ActivityHealthConnectPermissionRationaleBinding>() {

    /**
     * Left empty, so incoming state and events do not change the screen.
     */
    override fun onBindData(
        binding: PermissionRationaleState,
        event: UiEvent,
        isUserLoggedIn: ActivityHealthConnectPermissionRationaleBinding
    ) {

    }

    override fun getToolbar(): Toolbar {
        // binding comes from the base class and is only valid after the layout is inflated.
        return binding.toolbar
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_health_connect_permission_rationale
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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

    /**
     * Adds nothing beyond the base class setup, which inflates getLayoutResource.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
