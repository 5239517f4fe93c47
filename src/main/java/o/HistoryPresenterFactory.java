/*
 * Supplies a history presenter. get() simply forwards to createPresenter(), which reads the module
 * and view-provider fields but never returns. The static providePresenter has the module build the
 * presenter from a view and a dependency, then checks it with ProvisionChecks.checkProvided.
 */
package o;

import shared.BindingFactory;

import shared.ProvisionChecks;

import ro.fenbeto.p2p.di.module.P2PModule;

public final class HistoryPresenterFactory implements BindingFactory<HistoryContract.Presenter>
{
    private P2PModule module;
    private ValueProvider<HistoryContract.View> timer;
    
    @Override
    public Object get() {
        return this.createPresenter();
    }
    
    public HistoryContract.Presenter createPresenter() {
        P2PModule module = this.module;
        ValueProvider<HistoryContract.View> timer = this.timer;
        // Provisioning through this instance is not supported; it always fails.
        throw new NullPointerException();
    }
    
    public static HistoryContract.Presenter providePresenter(final P2PModule module, final HistoryContract.View view, final P2PDependency dependency) {
        return ProvisionChecks.checkProvided(module.provideHistoryPresenter(view, dependency));
    }
}
