/*
 * No-argument callback that shows the activity's intro, cast to FaceCaptureIntro, through the
 * provider's result when that is non-null, then runs the optional callback.
 */
package ro.fenbeto.commons.ui.activity

import shared.FaceCaptureIntro
import shared.StateProvider

final class ShowIntroCallbackAction(
 val provider : StateProvider,
 val activity : MvvmActivity,
 val callback : (() -> Unit)?
) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit>{
	
	override fun invoke() : Unit{
		provider.provide()?.showIntro(activity.intro as FaceCaptureIntro)
		callback?.invoke()
	}
}
