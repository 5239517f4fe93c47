/*
 * Forwards each onStop call to the delegate from AppServices.getDelegate(); the host goes to the
 * superclass, then through Checks.checkNotNull.
 */
package o;

import shared.Checks;

class ForwardingDelegate extends ContextDelegate {
    ForwardingDelegate(ServiceHost cacheKeyGenerator) {
        super(cacheKeyGenerator);
        Checks.checkNotNull(cacheKeyGenerator);
    }

    @Override
    public final void onStop() {
        AppServices.getDelegate().onStop();
    }
}
