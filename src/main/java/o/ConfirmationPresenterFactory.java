/*
 * Supplies a confirmation presenter in two ways. get() forwards to createPresenter(), which reads
 * both fields but returns nothing. The static providePresenter asks the module to build the
 * presenter from a view, a dependency and a confirmation type, and passes the result through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import shared.BindingFactory;
import shared.ConfirmationType;

import shared.ProvisionChecks;

import ro.fenbeto.p2p.di.module.P2PModule;

public final class ConfirmationPresenterFactory implements BindingFactory<ConfirmationContract.Presenter>
{
    private P2PModule module;
    private ValueProvider<ConfirmationContract.View> timer;
    
    @Override
    public Object get() {
        return this.createPresenter();
    }
    
    public ConfirmationContract.Presenter createPresenter() {
        P2PModule module = this.module;
        ValueProvider<ConfirmationContract.View> timer = this.timer;
        // Provisioning through this instance is not supported; it always fails.
        throw new NullPointerException();
    }
    
    public static ConfirmationContract.Presenter providePresenter(final P2PModule module, final ConfirmationContract.View view, final P2PDependency dependency, final ConfirmationType type) {
        return ProvisionChecks.checkProvided(module.provideConfirmationPresenter(view, dependency, type));
    }
}
