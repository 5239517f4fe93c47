/*
 * Implements the screen view contract in a fragment by forwarding view calls to a
 * ScreenViewDelegate that onCreate builds from the host activity. Because the delegate is
 * lateinit, every forwarding method needs onCreate to have run first, and an earlier call throws
 * UninitializedPropertyAccessException. A few callbacks are left as empty hooks for subclasses.
 * Preference clicks are throttled to at most one handled click per second.
 */
package app

import android.os.Bundle
import android.os.SystemClock
import androidx.preference.Preference
import com.telreno.network.error.MaintenanceError
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

public abstract class DelegatingComponentFragment<I : ScreenContract.Component>(
) : ComponentFragment<I>(), ScreenContract.View {

    /**
     * Replaced by a new instance on every onCreate, so a recreated fragment does not keep a
     * delegate built from an earlier activity.
     */
    lateinit var screenDelegate: ScreenViewDelegate

    /**
     * Holds the elapsed-realtime milliseconds of the last click passed to the superclass; starting
     * at zero lets the first click through whenever uptime is at least one second.
     */
    private var lastPreferenceClickTime: Long = 0L

    companion object

    public override fun viewHost(): ScreenViewHost {
        // The cast needs the delegate to also be a ScreenViewHost; if it is not, this throws
        // ClassCastException.
        return screenDelegate as ScreenViewHost
    }

    public override fun onScreenClosed() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenDelegate = ScreenViewDelegate(activity)
    }

    public override fun showMessage(message: String, lockAccount: Boolean) {
        screenDelegate.showMessage(message, lockAccount)
    }

    public override fun showItems(items: ScreenItemList?, onDocumentClick: ((ScreenItem) -> Unit)?, onDocumentPreview: ((ScreenItem) -> Unit)?) {
        screenDelegate.showItems(items, onDocumentClick, onDocumentPreview)
    }

    public override fun hideItems() {
        screenDelegate.hideItems()
    }

    public override fun setRole(role: String) {
        screenDelegate.setRole(role)
    }

    public override fun showErrorDialog(msg: String, title: String, errorCode: String, message: String, overriddenMessage: Boolean) {
        screenDelegate.showErrorDialog(msg, title, errorCode, message, overriddenMessage)
    }

    public override fun hideError() {
        screenDelegate.hideError()
    }

    public override fun showMaintenance(error: MaintenanceError.Details?) {
        screenDelegate.showMaintenance(error)
    }

    public override fun bindItems(items: (ScreenItem) -> Unit, offset: Int) {
        screenDelegate.bindItems(items, offset)
    }

    public override fun setEnabled(isEnabled: Boolean) {
        screenDelegate.setEnabled(isEnabled)
    }

    public override fun setStampVisibility(show: Boolean, showStamp: Boolean) {
        screenDelegate.setStampVisibility(show, showStamp)
    }

    public override fun applyUpdate(sha: ScreenUpdate) {
        screenDelegate.applyUpdate(sha)
    }

    public override fun refresh() {
        screenDelegate.refresh()
    }

    public override fun setEditMode(canEdit: Boolean, onDeleteLongClick: (ScreenItem) -> Unit, onDeleteClick: (ScreenItem) -> Unit) {
        screenDelegate.setEditMode(canEdit, onDeleteLongClick, onDeleteClick)
    }

    public override fun setDeleteVisible(delete: Boolean) {
        screenDelegate.setDeleteVisible(delete)
    }

    public override fun showLoading() {
        screenDelegate.showLoading()
    }

    public override fun hideLoading() {
        screenDelegate.hideLoading()
    }

    /**
     * Authorization results are ignored here; a subclass must override this to act on them.
     */
    public override fun onTransactionAuthorized(model: TransactionAuthorizationModel) {
    }

    public override fun showEmptyState() {
        screenDelegate.showEmptyState()
    }

    public override fun hideEmptyState() {
        screenDelegate.hideEmptyState()
    }

    public override fun showFooter() {
        screenDelegate.showFooter()
    }

    public override fun hideFooter() {
        screenDelegate.hideFooter()
    }

    public override fun setSealLengthVisible(showSealLength: Boolean) {
        screenDelegate.setSealLengthVisible(showSealLength)
    }

    public override fun showInfo(label: String, description: String) {
        screenDelegate.showInfo(label, description)
    }

    public override fun showSignature(wet_signature: String) {
        screenDelegate.showSignature(wet_signature)
    }

    public override fun setChecked(isChecked: Boolean) {
        screenDelegate.setChecked(isChecked)
    }

    public override fun navigate(requestCode: Destination, factory: Bundle?) {
        screenDelegate.navigate(requestCode, factory)
    }

    public override fun onScreenVisible() {
    }

    // Clicks within a second of the last handled one are consumed without being handled.
    public override fun onPreferenceClicked(preference: Preference): Boolean {
        // With the last handled click at 5000 ms, a click at 5600 gives 600 < 1000 and is
        // swallowed by returning true, while one at 6100 passes.
        if (SystemClock.elapsedRealtime() - this.lastPreferenceClickTime < 1000L) {
            return true
        }
        // Only handled clicks move the stamp, so a burst of taps at 5000, 5600 and 6100 handles
        // the first and last taps instead of stretching the window.
        this.lastPreferenceClickTime = SystemClock.elapsedRealtime()
        return super.onPreferenceClicked(preference)
    }

    public override fun onScreenCreated() {
        screenDelegate.onScreenCreated()
    }
}
