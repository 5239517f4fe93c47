package shared

import ro.fenbeto.feature_pago.model.OpSupplierModel

// Emits the default supplier event unless the owner is completed or the holder's current state is enabled.
internal suspend fun sendDefaultSupplierEvent(converter: ViewModelOwner, packageParser: DecodeAttr) {
    CoroutineHooks.beforeResume()
    if (!converter.isCompleted()) {
        // The casts throw ClassCastException unless the dispatcher returns a ScreenState whose
        // isEnabled yields a Boolean.
        if (!((MethodDispatcher.dispatch(arrayOf<Any>(packageParser), -1157186570, 1157186579, System.identityHashCode(packageParser)) as ObservableState as ScreenState).current().isEnabled() as Boolean)) {
            val eventHandler = packageParser.eventHandler()
            val defaultComponent = OpSupplierModel.Companion.createDefault()
            val event = UiEvent.Navigation.OpenSupplier(defaultComponent)
            // Nothing deduplicates here, so each qualifying call sends another navigation event.
            eventHandler.invoke(event)
        }
    }
}
