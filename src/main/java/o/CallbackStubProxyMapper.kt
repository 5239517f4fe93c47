/*
 * Builds an IWorkManagerImplCallbackStubProxy from eight objects looked up in the Scope by class,
 * with no qualifier or parameters, plus the dispatcher from DispatcherProvider. The lookups run
 * each time this mapper is invoked, so every listed type must be resolvable from that Scope at
 * that moment.
 */
package o

internal object CallbackStubProxyMapper : Function2<Scope, DefinitionParameters, IWorkManagerImplCallbackStubProxy> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): IWorkManagerImplCallbackStubProxy {
        // Dependencies are resolved in this order; the constructor takes them in a different one.
        val listenableWorkerDefault: IListenableWorkerImplDefault = parameters.get(KClassProvider.get(IListenableWorkerImplDefault::class.java), null, null)
        val futureProvider: FutureProvider = parameters.get(KClassProvider.get(FutureProvider::class.java), null, null)
        val navigationHandler: NavigationHandler = parameters.get(KClassProvider.get(NavigationHandler::class.java), null, null)
        val binderProvider: BinderProvider = parameters.get(KClassProvider.get(BinderProvider::class.java), null, null)
        val listenableWorkerStub: IListenableWorkerImplStub = parameters.get(KClassProvider.get(IListenableWorkerImplStub::class.java), null, null)
        val listenableWorker: IListenableWorkerImpl = parameters.get(KClassProvider.get(IListenableWorkerImpl::class.java), null, null)
        val viewModel: PagoActivityViewModel = parameters.get(KClassProvider.get(PagoActivityViewModel::class.java), null, null)
        val errorMessageProvider: ErrorMessageProvider = parameters.get(KClassProvider.get(ErrorMessageProvider::class.java), null, null)
        // The dispatcher comes from DispatcherProvider, not from the Scope, and is taken only
        // after all the lookups.
        val dispatcher = DispatcherProvider.dispatcher()
        // Order here is positional: the dispatcher goes fourth, and listenableWorker is passed
        // before binderProvider and listenableWorkerStub, the reverse of their lookup order.
        return IWorkManagerImplCallbackStubProxy(
            listenableWorkerDefault,
            futureProvider,
            navigationHandler,
            dispatcher,
            listenableWorker,
            binderProvider,
            listenableWorkerStub,
            viewModel,
            errorMessageProvider
        )
    }

}
