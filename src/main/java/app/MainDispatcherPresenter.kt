/*
 * Declares a presenter that passes its view and creator to BasePresenter and adds no members of
 * its own.
 */
package app

class MainDispatcherPresenter @Injected
constructor(
    view: MainDispatcherFactory.View,
    creator: HostedWebModuleModuleInfoCreator
) : BasePresenter<MainDispatcherFactory.View,
        HostedWebModuleModuleInfoCreator>(view, creator),
    MainDispatcherFactory.Presenter
