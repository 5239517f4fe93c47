/*
 * Converts a CoroutineExceptionHandler into TransactionDetails by passing nine of its values in
 * order. The sixth value comes from the static IconCompatParcelizer, called with the handler
 * wrapped in an array, two fixed ints and its identity hash, and the result is cast to String.
 */
package o

object AndroidDispatcherFactory {
    @JvmStatic
    public fun IconCompatParcelizer(abstractStructBaseExternal: CoroutineExceptionHandler): TransactionDetails {
        // Arguments are positional, so their order here must match the constructor's parameter
        // order.
        return TransactionDetails(
            abstractStructBaseExternal.viewModels(),
            abstractStructBaseExternal.read(),
            abstractStructBaseExternal.write(),
            abstractStructBaseExternal.ActivityViewModelLazyKt(),
            abstractStructBaseExternal.RemoteActionCompatParcelizer(),
            CoroutineExceptionHandler.IconCompatParcelizer(
                arrayOf<Any?>(abstractStructBaseExternal), 1907578749, -1907578749,
                System.identityHashCode(abstractStructBaseExternal)
            ) as String,
            abstractStructBaseExternal.invoke(),
            abstractStructBaseExternal.ActivityViewModelLazyKtviewModels2(),
            abstractStructBaseExternal.viewModelsdefault()
        )
    }
}
