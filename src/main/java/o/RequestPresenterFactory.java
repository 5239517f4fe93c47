/*
 * Supplies a request presenter. get() forwards to createPresenter(), which reads its two fields
 * and yields no presenter. The static providePresenter instead has the module create one from a
 * view and a dependency, then runs it through ProvisionChecks.checkProvided before returning it.
 */
package o;

import shared.BindingFactory;

import shared.ProvisionChecks;

import ro.fenbeto.p2p.di.module.P2PModule;

public final class RequestPresenterFactory implements BindingFactory<RequestContract.Presenter>
{
    private P2PModule module;
    private ValueProvider<RequestContract.View> timer;
    
    @Override
    public Object get() {
        return this.createPresenter();
    }
    
    public RequestContract.Presenter createPresenter() {
        P2PModule module = this.module;
        ValueProvider<RequestContract.View> timer = this.timer;
        // Provisioning through this instance is not supported; it always fails.
        throw new NullPointerException();
    }
    
    public static RequestContract.Presenter providePresenter(final P2PModule module, final RequestContract.View view, final P2PDependency dependency) {
        return ProvisionChecks.checkProvided(module.provideRequestPresenter(view, dependency));
    }
}
