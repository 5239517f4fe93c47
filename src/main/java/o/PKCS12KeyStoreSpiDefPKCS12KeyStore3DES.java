/*
 * Base activity for MvvmActivity subclasses that sets up Hilt injection. It lazily builds one
 * ActivityComponentManager, uses it as the source of the generated component, and injects the
 * activity at most once. The constructor registers a context-available listener, so injection runs
 * inside ComponentActivity.onCreate, before any subclass code that follows super.onCreate. It also
 * routes the default ViewModel factory through Hilt's activity factory, with the superclass
 * factory as the fallback. The lifecycle overrides only call super.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class PKCS12KeyStoreSpiDefPKCS12KeyStore3DES<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    private volatile ActivityComponentManager ActivityViewModelLazyKt;
    /**
     * Dedicated lock object, so the double-checked creation below does not lock the activity
     * itself.
     */
    private final Object IconCompatParcelizer = new Object();
    /**
     * Not synchronized; it is set before injecting, so a second call on the same thread does
     * nothing.
     */
    private boolean RemoteActionCompatParcelizer = false;

    @Override
    public final Object generatedComponent() {
        return ActivityViewModelLazyKtviewModels2().generatedComponent();
    }

    /**
     * Overridable hook; the default creates a manager bound to this activity, and it is called at
     * most once, from the method below.
     */
    protected ActivityComponentManager ActivityViewModelLazyKtviewModels1() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager ActivityViewModelLazyKtviewModels2() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops two racing threads from both creating one.
        if (this.ActivityViewModelLazyKt == null) {
            synchronized (this.IconCompatParcelizer) {
                if (this.ActivityViewModelLazyKt == null) {
                    this.ActivityViewModelLazyKt = ActivityViewModelLazyKtviewModels1();
                }
            }
        }
        return this.ActivityViewModelLazyKt;
    }

    protected void ActivityViewModelLazyKtviewModels4() {
        // The generated component is cast to unwrapKey, and this activity is cast unchecked to
        // validateIterationCount; if either type does not match, the call fails at run time with
        // ClassCastException.
        if (!this.RemoteActionCompatParcelizer) {
            this.RemoteActionCompatParcelizer = true;
            ((unwrapKey) generatedComponent()).IconCompatParcelizer((validateIterationCount) UnsafeCasts.unsafeCast(this));
        }
    }

    PKCS12KeyStoreSpiDefPKCS12KeyStore3DES() {
        injectComponent();
    }

    // Injects dependencies as soon as a context is available.
    private void injectComponent() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PKCS12KeyStoreSpiDefPKCS12KeyStore3DES.this.ActivityViewModelLazyKtviewModels4();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves ViewModels it knows and falls back to the superclass factory for
        // the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
