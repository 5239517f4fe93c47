/*
 * Dagger-style factory that builds a ContextualComponent each time get is called. It reads a fresh
 * context, text and integer from its three providers on every call and passes them to
 * newComponent.
 */
package o;

import shared.BindingFactory;
import shared.DependencyProvider;

import android.content.Context;

public final class ContextualComponentFactory implements BindingFactory {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<String> stringProvider;
    private final DependencyProvider<Integer> integerProvider;

    public ContextualComponentFactory(DependencyProvider<Context> contextProvider, DependencyProvider<String> stringProvider, DependencyProvider<Integer> integerProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.integerProvider = integerProvider;
    }

    /**
     * The untyped entry point used by the binding framework, delegating to the typed builder.
     */
    @Override
    public Object get() {
        return createComponent();
    }

    public ContextualComponent createComponent() {
        // Providers are queried in argument order, and the Integer is unboxed, so a provider
        // returning null fails here with a NullPointerException.
        return newComponent(contextProvider.get(), stringProvider.get(), integerProvider.get().intValue());
    }

    public static ContextualComponentFactory create(DependencyProvider<Context> contextProvider, DependencyProvider<String> stringProvider, DependencyProvider<Integer> integerProvider) {
        return new ContextualComponentFactory(contextProvider, stringProvider, integerProvider);
    }

    /**
     * Static so the component can be built from plain values without any providers.
     */
    public static ContextualComponent newComponent(Context context, String text, int value) {
        return new ContextualComponent(context, text, value);
    }
}
