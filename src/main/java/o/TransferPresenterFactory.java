/*
 * Supplies a transfer presenter. get() delegates to createPresenter(), which reads the
 * view-provider and module fields but returns nothing. The static providePresenter asks the module
 * for a presenter built from a view and a dependency, and checks it with
 * ProvisionChecks.checkProvided.
 */
package o;

import shared.BindingFactory;

import shared.ProvisionChecks;

import ro.fenbeto.p2p.di.module.P2PModule;

public final class TransferPresenterFactory implements BindingFactory<TransferContract.Presenter>
{
    private ValueProvider<TransferContract.View> timer;
    private P2PModule module;
    
    @Override
    public Object get() {
        return this.createPresenter();
    }
    
    public TransferContract.Presenter createPresenter() {
        P2PModule module = this.module;
        ValueProvider<TransferContract.View> timer = this.timer;
        // Provisioning through this instance is not supported; it always fails.
        throw new NullPointerException();
    }
    
    public static TransferContract.Presenter providePresenter(final P2PModule module, final TransferContract.View view, final P2PDependency dependency) {
        return ProvisionChecks.checkProvided(module.provideTransferPresenter(view, dependency));
    }
}
