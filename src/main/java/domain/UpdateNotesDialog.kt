/*
 * Builds a non-closeable dialog using the `dialog_update_notes` layout, with one button that
 * closes it. During construction it reads a static field from a class resolved through
 * `ReflectionTable`, calls a getter on that holder, and then calls `setProgress(false)` on the
 * result. The resolved Method objects are cached in `ReflectionTable.methodCache` under fixed
 * keys, so later instances skip the lookups.
 */
package domain

import android.content.Context
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class UpdateNotesDialog(context: Context): BindingDialog<PostCaptureDocumentValidationsManager>(context) {

    init {
        // Resolves the shared instance and its target through cached reflective lookups, then turns progress off
        val holder = (ReflectionTable.resolveClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        try {
            var getter = ReflectionTable.methodCache[1846808193]
            // On a cache miss the method is looked up once and stored, and later dialogs reuse the
            // cached Method.
            if (getter == null) {
                getter = (ReflectionTable.resolveClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ReflectionTable.methodCache[1846808193] = getter
            }
            val target = (getter as Method).invoke(holder)
            var setter = ReflectionTable.methodCache[404148304]
            if (setter == null) {
                setter = (ReflectionTable.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("setProgress", Boolean::class.javaPrimitiveType)
                ReflectionTable.methodCache[404148304] = setter
            }
            (setter as Method).invoke(target, false)
        } catch (e: Throwable) {
            // `Method.invoke` wraps exceptions thrown by the target in
            // `InvocationTargetException`, so the cause is rethrown to surface the original error.
            throw e.cause ?: e
        }
        setCloseable(false)
        // The button label comes from `Labels.buttonText`, and clicking the button closes the
        // dialog.
        read(textRes = CaptureValidationBubblePresenter_Factory.Labels.buttonText) { close() }
    }

    override fun count(): Int {
        return R.layout.dialog_update_notes
    }
}
