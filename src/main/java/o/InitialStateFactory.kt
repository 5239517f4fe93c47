/*
 * Returns the CommonViewModel held by the CommonApp instance on each call.
 */
package o

import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.viewmodel.CommonViewModel

object InitialStateFactory : Function0<CommonViewModel> {

    override fun invoke(): CommonViewModel =
        CommonApp.instance.commonViewModel
}
