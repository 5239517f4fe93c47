/*
 * Callback that takes a BrandText, ignores it, and calls finishAffinity on the captured activity,
 * closing it and the activities below it that share its affinity.
 */
package ro.fenbeto.commons.ui.activity

import shared.BrandText

final class FinishAffinityAction : kotlin.jvm.internal.Lambda<Unit>, Function1<BrandText, Unit> {
	
	/* Captures */
	private val activity : MvvmActivity<*, *, *>
	
	constructor(activity : MvvmActivity<*, *, *>) : super(1){
		this.activity = activity
	}
	
	override fun invoke(it : BrandText) : Unit{
		activity.finishAffinity()
	}
}
