/*
 * Abstract activity base that runs dependency injection as soon as its context becomes available.
 * The constructor registers a listener whose callback calls inject(). inject() fetches the
 * generated component through getComponentManager(), which creates the manager lazily under a
 * lock, then injects this activity through ActivityInjector. View models come from a factory built
 * by DefaultViewModelFactories around the superclass factory. The lifecycle overrides only
 * delegate to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import app.ActivityInjector;
import app.InjectedActivity;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * Base activity that sets up dependency injection for its subclasses.
 */
public abstract class OldCTSBlockCipher<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork>
		extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Volatile so the double-checked read in getComponentManager() sees a fully constructed
	 * manager without taking the lock.
	 */
	private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Set before the injector is called, so a repeated onContextAvailable callback leaves the
	 * fields already injected untouched.
	 */
	private boolean injected = false;

	OldCTSBlockCipher() {
		super();
		// Registering in the constructor is what lets injection run during creation, before
		// subclass code uses injected fields.
		registerContextListener();
	}

	private void registerContextListener() {
		// Register a OnContextAvailableListener to be run when onContextAvailable is called
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * Called at most once per instance, from inside the locked section of getComponentManager();
	 * subclasses may override it to supply a different manager.
	 */
	protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
		return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
	}

	/**
	 * Returns the managed component holder for this context, or creates it lazily if it does
	 * not
	 * exist.
	 */
	public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Rechecked inside the lock because another thread may have created the manager
				// between the first check and acquiring the lock.
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Injects the dependencies of this activity, only once.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory, so view models are created through the injection
		// component, with the superclass factory passed in alongside.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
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
