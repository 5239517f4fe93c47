/*
 * Runs a camera or gallery permission request from a fragment, with a sheet for each step. attach
 * stores the fragment, takes it as the result listener if it implements PermissionResultListener,
 * and registers a launcher that requests multiple permissions. requestPermission records the type
 * and purpose, may show a one-time data safety page for the camera, and then checks the grant. If
 * the permission is missing, an explanation sheet leads to the system prompt. Its result comes
 * back through onPermissionsResult, which reports a grant or sends a denial to a message or to a
 * settings dialog. attach must run first, because the launcher and the context lookup both need
 * the fragment.
 */
package domain

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.pago.rca.permissionHandlers.PermissionFor
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class PermissionFlowHandler(
    private val blockBack: PermissionStatusProvider,
    private val resources: StringProvider,
    private val viewModelProvider: StorageProvider,
) {
    /**
     * Both action and permission are lateinit and only set by requestPermission, so reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var action: PermissionType
    private var fragment: Fragment? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * This is null unless the attached fragment implements PermissionResultListener; then the safe
     * calls skip every grant and denial callback.
     */
    private var warning: PermissionResultListener? = null
    private lateinit var permission: PermissionFor
    /**
     * This holds the explanation sheet so that a later grant can dismiss it; only
     * showPermissionExplanation sets it, and dismissPermissionDialog clears it.
     */
    private var ScheduledOperation: InfoBottomSheet? = null

    /**
     * A null fragment makes registerPermissionLauncher throw through requireNotNull. The AndroidX
     * rule that registerForActivityResult runs before the fragment is started applies here.
     */
    fun attach(fragment: Fragment?) {
        this.fragment = fragment
        warning = fragment as? PermissionResultListener
        registerPermissionLauncher()
    }

    /**
     * A second call overwrites the stored type and purpose, so a pending result is reported with
     * the newest values.
     */
    fun requestPermission(action: PermissionType, permission: PermissionFor) {
        this.permission = permission
        this.action = action
        showDataSafetyPageOrCheck()
    }

    // The data safety page is shown once, before the first camera request.
    private fun showDataSafetyPageOrCheck() {
        // The flag defaults to true, so the first camera request shows the page. The flag is
        // cleared before the sheet appears, so closing it without Continue still prevents a
        // repeat. Gallery requests neither read nor clear it in effect.
        if (viewModelProvider.preferences().getBoolean("SHOULD_SHOW_YOUR_DETAILS_ARE_SAFE_PAGE", true) && action == PermissionType.CAMERA) {
            viewModelProvider.preferences().putBoolean("SHOULD_SHOW_YOUR_DETAILS_ARE_SAFE_PAGE", false)
            val title = resources.getString(R.string.pago_your_details_safe_title)
            val message = resources.getString(
                if (permission == PermissionFor.CAR) R.string.pago_your_details_safe_message_reg_document
                else R.string.pago_your_details_safe_message_id_card
            )
            val data = InfoPage(
                image = "img_data_safety",
                title = title,
                message = message,
                okButton = resources.getString(R.string.pago_continue),
                okButtonStyle = ActionButton.Style.Primary,
            )
            val screen = InfoBottomSheet.newInstance(arrayListOf(data), onPositive = { checkPermission() })
            DialogHelper.showSafely(screen, fragment?.activity?.supportFragmentManager)
            // checkPermission now runs only from the Continue button, so closing the sheet any
            // other way ends the flow.
            return
        }
        checkPermission()
    }

    private fun checkPermission() {
        // This throws IllegalArgumentException when no fragment is attached or the fragment has no
        // context.
        val context = requireNotNull(fragment?.context)
        // An existing grant skips the explanation sheet and is reported at once.
        if (blockBack.checkPermission(context, action.androidPermission()) == PackageManager.PERMISSION_GRANTED) {
            warning?.onPermissionGranted(action, permission)
            return
        }
        showPermissionExplanation(action)
    }

    /**
     * Only the first entry is read, which is enough because launchPermissionRequest asks for one
     * permission at a time. An empty result produces no callback at all.
     */
    fun onPermissionsResult(set: Set<Map.Entry<String, Boolean>>) {
        if (set.isEmpty()) return

        val (key, value) = set.first()
        if (!value) {
            // The denied key is mapped back to its PermissionType, so the denial text follows the
            // permission that was actually refused.
            handleDenied(PermissionType.fromPermission(key))
            return
        }

        // The dismissal is posted 500 ms later on the main looper, while the grant callback below
        // fires at once. Nothing is posted when no explanation sheet was shown.
        ScheduledOperation?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                dismissPermissionDialog(this)
            }, 500)
        }

        warning?.onPermissionGranted(action, permission)
    }

    private fun registerPermissionLauncher() {
        // The callback goes through the companion's handlePermissionsResult, which passes the
        // map's entries to onPermissionsResult.
        permissionLauncher = requireNotNull(fragment).registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { handlePermissionsResult(this, it) }
    }

    private fun handleDenied(kind: PermissionType) {
        // The platform returns true when the app may still ask again, and false when the prompt is
        // blocked for good. In the false case, the settings dialog is the only way forward. A
        // missing fragment also leads to settings.
        if (fragment?.shouldShowRequestPermissionRationale(kind.androidPermission()) == true) showDeniedMessage(kind)
        else showSettingsDialog(kind)
    }

    private fun showPermissionExplanation(kind: PermissionType) {
        val title: String
        val message: String
        val image: String

        // Every branch must assign title, message and image, because all three are read after the
        // when.
        when (kind) {
            PermissionType.GALLERY, PermissionType.GALLERY_EXTERNAL_STORAGE -> {
                title = resources.getString(R.string.pago_permission_gallery_title)
                message = resources.getString(R.string.pago_permission_gallery_body)
                image = "img_gallery_permission"
            }

            PermissionType.CAMERA -> {
                title = resources.getString(R.string.pago_permission_camera_title)
                // The message picks the ID text for PERSON and the registration card text
                // otherwise. The image below maps each PermissionFor value explicitly.
                message = resources.getString(if (permission == PermissionFor.PERSON) R.string.pago_permission_camera_body_id else R.string.pago_permission_camera_body_registration_card)
                image = when (permission) {
                    PermissionFor.PERSON -> "img_camera_person"
                    PermissionFor.CAR -> "img_camera_car"
                }
            }
        }
        val data = InfoPage(
            image = image,
            title = title,
            message = message,
            okButton = resources.getString(R.string.pago_permission_ok),
            okButtonStyle = ActionButton.Style.Primary,
            cancelButton = resources.getString(R.string.pago_permission_cancel),
            allowCancel = true,
        )
        // With cancelable set to false, the sheet closes only through its buttons. The positive
        // button starts the system permission prompt.
        val screen = InfoBottomSheet.newInstance(arrayListOf(data), onPositive = { launchPermissionRequest(kind) }, cancelable = false)
        ScheduledOperation = screen
        screen?.let { dialog ->
            DialogHelper.showSafely(dialog, fragment?.activity?.supportFragmentManager)
        }
    }

    private fun showSettingsDialog(kind: PermissionType) {
        val title: String
        val message: String
        val cancel: String

        when (kind) {
            PermissionType.GALLERY, PermissionType.GALLERY_EXTERNAL_STORAGE -> {
                title = resources.getString(R.string.pago_gallery_permission_denied_title)
                message = resources.getString(R.string.pago_rca_gallery_permission_denied_body)
                cancel = resources.getString(R.string.pago_gallery_permission_denied_cancel)
            }

            PermissionType.CAMERA -> {
                title = resources.getString(R.string.pago_camera_permission_denied_title)
                message = resources.getString(R.string.pago_rca_camera_permission_denied_body)
                cancel = resources.getString(R.string.pago_camera_permission_denied_cancel)
            }
        }
        val data = InfoPage(
            image = "img_car_intro",
            title = title,
            message = message,
            okButton = resources.getString(R.string.pago_permission_denied_ok),
            okButtonStyle = ActionButton.Style.Primary,
            cancelButton = cancel,
        )
        val screen = InfoBottomSheet.newInstance(arrayListOf(data), onPositive = { openAppSettings() })
        DialogHelper.showSafely(screen, fragment?.activity?.supportFragmentManager)
    }

    /**
     * A rationale-eligible denial shows no dialog; it only sends the text to the listener.
     */
    private fun showDeniedMessage(kind: PermissionType) {
        val message = when (kind) {
            PermissionType.GALLERY, PermissionType.GALLERY_EXTERNAL_STORAGE -> resources.getString(R.string.pago_gallery_permission_denied)
            PermissionType.CAMERA -> resources.getString(R.string.pago_camera_permission_denied)
        }
        warning?.onPermissionDenied(message)
    }

    private fun openAppSettings() {
        // A local copy allows a smart cast and makes the method a no-op once the fragment is gone.
        val fragment = fragment ?: return
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val scheme = arrayOfNulls<Any>(1)
        // decode writes the scheme string for the settings URI into the single slot of scheme.
        decode(charArrayOf('\ub2e8', '\u553c', '\u7d71', '\u05bc', '\u2ded', '\u3426', '\udc63'), 59333, scheme)
        // The URI takes the decoded scheme and uses this app's package name as its scheme-specific
        // part, so the settings screen opens on the app's details.
        val uri = Uri.fromParts((scheme[0] as String).intern(), fragment.context?.packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }

    private fun launchPermissionRequest(kind: PermissionType) {
        // Each launch requests a one-element array, which is why onPermissionsResult reads only
        // the first entry.
        permissionLauncher.launch(arrayOf(kind.androidPermission()))
    }

    companion object {
        /**
         * In decode, this value is XORed with a fixed constant to form the mask applied to every
         * decoded value.
         */
        private val cipherKey = 8462202142143523670L

        private fun dismissPermissionDialog(screen: PermissionFlowHandler) {
            // dismissAllowingStateLoss avoids an exception when the delayed dismissal runs after
            // the activity has saved its state.
            screen.ScheduledOperation?.dismissAllowingStateLoss()
            screen.ScheduledOperation = null
        }

        private fun handlePermissionsResult(screen: PermissionFlowHandler, permissions: Map<String, Boolean>) {
            screen.onPermissionsResult(permissions.entries)
        }

        // Decodes an encoded string into out[0] through reflectively loaded cipher methods.
        private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // The loop has no increment of its own and relies on step to move state.index.
            // position is read before the invoked method and step, which both receive state.
            while (state.index < encoded.size) {
                val position = state.index
                val c = encoded[state.index]
                val value = try {
                    // The reflected method is looked up once and then reused from
                    // MethodRegistry.methodCache under a fixed key.
                    var method = MethodRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown and callers see the original error.
                    throw e.cause ?: e
                }
                values[position] = value xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                step(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The second pass resets the index and again relies on step. Each masked value
                // keeps only its low 16 bits as a char.
                chars[state.index] = values[state.index].toInt().toChar()
                step(state)
            }
            out[0] = String(chars)
        }

        // Calls the cipher's step method through reflection, caching the lookup.
        private fun step(state: CipherState) {
            try {
                var method = MethodRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    MethodRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // This unwraps the reflection wrapper in the same way as decode, so the underlying
                // exception propagates.
                throw e.cause ?: e
            }
        }
    }
}
