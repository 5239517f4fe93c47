/*
 * Shows a dialog for offer notification settings: count supplies its layout, and init sets the
 * description text and wires an activate button and a cancel button. Both button handlers first
 * read a static holder field reflectively, take an object from it through a cached getter and call
 * onSupportContentChanged(true) on that object. The Method objects are cached in getDg9's shared
 * map under fixed integer keys. Activate then builds an object from
 * HostedWebModuleFragmentshowExitDialog2 with the context and passes the result of its
 * removeOnTrimMemoryListener to WorkflowComponentCompanion.write, while cancel calls this
 * instance's RemoteActionCompatParcelizer.
 */
package o

import android.content.Context
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class TnepresEngine(context: Context) : observeWaitingMessages<phaseCalc2>(context) {
    /**
     * Supplies the layout resource id for this dialog.
     */
    override fun count(): Int {
        return R.layout.dialog_offers_notifications_settings
    }

    init {
        ActivityViewModelLazyKtviewModels3()
            .IconCompatParcelizer(context.resources
                .getString(R.string.offers_notifications_settings_dialog_description))
        val dialogInterface: isBtnEnabled = this
        isBtnEnabled.read(
            dialogInterface, null,
            context.resources.getString(R.string.activate),
            { _: setBrandText ->
                val holder = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                // Each getter and setter is looked up on first use only; later clicks reuse the
                // cached Method, and a wrapped exception is unwrapped to its cause before being
                // rethrown.
                try {
                    var getter = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
                    if (getter == null) {
                        getter = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        getDg9.addOnMultiWindowModeChangedListener.put(1846808193, getter)
                    }
                    val target = (getter as Method).invoke(holder)
                    var setter = getDg9.addOnMultiWindowModeChangedListener.get(1765893364)
                    if (setter == null) {
                        setter = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                            .getMethod("onSupportContentChanged", Boolean::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1765893364, setter)
                    }
                    (setter as Method).invoke(target, true)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val ref = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
                // The reference and the context go in as an argument array, together with paired
                // opposite integer keys and the reference's identity hash.
                val dialog = (HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                    arrayOf<Any?>(ref, context), 457363630, -457363630, System.identityHashCode(ref)
                ) as HostedWebModuleFragmentshowExitDialog2).removeOnTrimMemoryListener()
                // The current time, truncated to Int, is passed as the last argument.
                WorkflowComponentCompanion.write(
                    arrayOf<Any?>(dialog), -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }, 1
        )
        // Cancel runs the same reflective preamble as activate, then calls
        // RemoteActionCompatParcelizer on this instance.
        isBtnEnabled.ActivityViewModelLazyKt(
            dialogInterface, null,
            context.resources.getString(R.string.cancel),
            { _: setBrandText ->
                val holder = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    var getter = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
                    if (getter == null) {
                        getter = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        getDg9.addOnMultiWindowModeChangedListener.put(1846808193, getter)
                    }
                    val target = (getter as Method).invoke(holder)
                    var setter = getDg9.addOnMultiWindowModeChangedListener.get(1765893364)
                    if (setter == null) {
                        setter = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                            .getMethod("onSupportContentChanged", Boolean::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1765893364, setter)
                    }
                    (setter as Method).invoke(target, true)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                RemoteActionCompatParcelizer()
            }, 1
        )
    }
}
