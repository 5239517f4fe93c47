/*
 * Does the same as the no-argument intro callback but takes a BrandText, which it ignores: it
 * shows the activity's intro through the provider's non-null result, then runs the optional
 * callback.
 */
package ro.fenbeto.commons.ui.activity

import shared.BrandText
import shared.FaceCaptureIntro
import shared.StateProvider

final class ShowIntroCallbackOnBrandText(
 val provider : StateProvider,
 val activity : MvvmActivity,
 val callback : (() -> Unit)?
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<BrandText, Unit>{
	
	override fun invoke(it : BrandText) : Unit{
		provider.provide()?.showIntro(activity.intro as FaceCaptureIntro)
		callback?.invoke()
	}
}
