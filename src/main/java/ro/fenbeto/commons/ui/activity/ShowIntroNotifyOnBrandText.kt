/*
 * Callback that takes a BrandText and ignores it. It shows the activity's intro through the
 * provider's non-null result, then gets a listener from MvvmActivity.dispatch and, when one is
 * returned, calls it with a second provide() result.
 */
package ro.fenbeto.commons.ui.activity

import shared.BrandText
import shared.FaceCaptureIntro
import shared.StateProvider

final class ShowIntroNotifyOnBrandText(
 val provider : StateProvider,
 val activity : MvvmActivity
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<BrandText, Unit>{
	
	override fun invoke(it : BrandText) : Unit{
		provider.provide()?.showIntro(activity.intro as FaceCaptureIntro)
		val listener = MvvmActivity.dispatch(
			arrayOf<Any?>(activity),
			1333734036,
			-1333734034,
			System.currentTimeMillis().toInt()
		) as Function1<Any?, Any?>?
		if(listener != null){
			listener.invoke(provider.provide())
		}
	}
}
