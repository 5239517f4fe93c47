/*
 * Looks up values through a Provider. Holder exposes one shared ServiceLocator, created by
 * ServiceFactory.create() when Holder is initialized and cast to this interface.
 */
package o;

import app.ServiceFactory;

public interface ServiceLocator {
    ServiceLocator.Holder HOLDER = ServiceLocator.Holder.INSTANCE;

    <T> T get(Provider<T> provider);

    final class Holder {
        static final ServiceLocator.Holder INSTANCE = new ServiceLocator.Holder();
        private static final ServiceLocator service = (ServiceLocator) ServiceFactory.create();

        private Holder() {
        }

        public final ServiceLocator getService() {
            return service;
        }
    }
}
