/*
 * Casts each received event to OnDeviceValidationTransformer and stores it through CommonApp's
 * events holder; an event of any other type throws ClassCastException.
 */
package o

import ro.fenbeto.commons.CommonApp

internal object EventSetterLambda : (ActivityRetainedComponentManagerLifecycleModule.RemoteActionCompatParcelizer) -> Unit {
    override operator fun invoke(event: ActivityRetainedComponentManagerLifecycleModule.RemoteActionCompatParcelizer) {
        CommonApp.read.write().events().setEvent(event as OnDeviceValidationTransformer)
    }
}
