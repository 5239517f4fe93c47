/*
 * Adapts Kotlin reflection types for other code: several methods return their argument unchanged
 * as a supertype, while others forward their inputs to constructors or functions. The KType
 * methods build accesscanvasRect instances, one copying an existing instance with 2 ORed into its
 * fourth constructor argument.
 */
package o

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlin.reflect.KType

class accessgetOvalDashLength {
    fun write(javaClass: Class<*>): onSingleFrameAutoCaptured = onSizeChangedlambda9(javaClass)

    fun read(javaClass: Class<*>, signature: String): KDeclarationContainer = accessdisableScrolling(javaClass, signature)

    fun ActivityViewModelLazyKt(lambda: Lambda<*>): String = RemoteActionCompatParcelizer(PageScroller = lambda)

    fun write(mutableProperty1: OverlayTextViewWhenMappings): OverlayViewExternalSyntheticLambda1 = mutableProperty1

    fun IconCompatParcelizer(c: setColorOutsideOverlay, index: List<OverlayViewExternalSyntheticLambda0>, alwaysAnimate: Boolean): KType = accesscanvasRect(c, index, alwaysAnimate)

    fun ActivityViewModelLazyKt(mAction: KType): KType {
        // The cast throws ClassCastException for any KType that is not an accesscanvasRect.
        val reference = mAction as accesscanvasRect
        return accesscanvasRect(mAction.IconCompatParcelizer(), mAction.read(), reference.RemoteActionCompatParcelizer(), reference.ActivityViewModelLazyKt() or 2)
    }

    fun RemoteActionCompatParcelizer(PageScroller: setVisibilityWithMargin): String {
        // get(0) throws when the class implements no interfaces; only the first interface's
        // generic form is used.
        val declaredField: Type = PageScroller::class.java.getGenericInterfaces().get(0)
        val p0: String = declaredField.toString()

        // Dropping the 21-character prefix turns, for example, kotlin.jvm.functions.Function1<A,
        // B> into Function1<A, B>; other names pass through unchanged.
        return if (p0.startsWith("kotlin.jvm.functions.")) p0.substring(21) else p0
    }

    fun read(PageScroller: r8lambda0XvJBdrEQN7OobeiBUUf6Uft1o): KProperty1<*, *> = PageScroller

    fun RemoteActionCompatParcelizer(reference: disableScrolling): switchConfirmationMode = reference

    fun RemoteActionCompatParcelizer(reference: setSecondaryTextVisibilityonfido_capture_sdk_core_release): OverlayViewExternalSyntheticLambda2 = reference

    fun read(reference: setSelfieCaptureOverlayTextonfido_capture_sdk_core_release): setIsProofOfAddress = reference

    fun IconCompatParcelizer(reference: setMainTextonfido_capture_sdk_core_release): setBigHorizontalWeightonfido_capture_sdk_core_release = reference

    fun write(reference: setVisibilityWithMargindefault): KFunction<*> = reference
}
