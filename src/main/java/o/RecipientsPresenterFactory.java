/*
 * Supplies a recipients presenter. get() only delegates to createPresenter(), which reads the
 * module and view-provider fields without producing a result. The static providePresenter builds
 * the presenter from the module with a view and a dependency, and returns it only after
 * ProvisionChecks.checkProvided.
 */
package o;

import shared.BindingFactory;

import shared.ProvisionChecks;

import ro.fenbeto.p2p.di.module.P2PModule;

public final class RecipientsPresenterFactory implements BindingFactory<RecipientsContract.Presenter>
{
    private P2PModule module;
    private ValueProvider<RecipientsContract.View> timer;
    
    @Override
    public Object get() {
        return this.createPresenter();
    }
    
    public RecipientsContract.Presenter createPresenter() {
        P2PModule module = this.module;
        ValueProvider<RecipientsContract.View> timer = this.timer;
        // Provisioning through this instance is not supported; it always fails.
        throw new NullPointerException();
    }
    
    public static RecipientsContract.Presenter providePresenter(final P2PModule module, final RecipientsContract.View view, final P2PDependency dependency) {
        return ProvisionChecks.checkProvided(module.provideRecipientsPresenter(view, dependency));
    }
}
