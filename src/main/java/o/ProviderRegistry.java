/*
 * Supplies the default request adapter and body converter factories. The base class offers only an
 * executor-backed adapter factory and no converters. DefaultProvider puts a platform adapter
 * factory before the executor one and adds one platform body converter.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ProviderRegistry {
    /**
     * The constructor is package-private, so instances come only from code in package o.
     */
    ProviderRegistry() {
    }

    public List<? extends RequestAdapter.Factory> createInitializers(Executor executor) {
        return Collections.singletonList(new ExecutorRequestAdapterFactory(executor));
    }

    public List<? extends BodyConverter.Factory> createCallbacks() {
        return Collections.emptyList();
    }

    static final class DefaultProvider extends ProviderRegistry {
        @Override
        public List<? extends RequestAdapter.Factory> createInitializers(Executor executor) {
            return Arrays.asList(new RequestAdapter.Factory[]{new PlatformRequestAdapterFactory(), new ExecutorRequestAdapterFactory(executor)});
        }

        @Override
        public List<? extends BodyConverter.Factory> createCallbacks() {
            return Collections.singletonList(new PlatformBodyConverterFactory());
        }
    }
}
