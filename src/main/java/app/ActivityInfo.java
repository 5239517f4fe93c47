/*
 * Declares no-argument accessors with no default bodies, so an implementer must supply every one.
 * Each returns a long except getDescription, getLabel and getTitle, which return a String. This
 * includes the members whose names suggest adding views or registering listeners: callers get back
 * only a number from those.
 */
package app;

public interface ActivityInfo {
    long addContentView();

    long addMenuProvider();

    long addOnConfigurationChangedListener();

    long addOnContextAvailableListener();

    long addOnMultiWindowModeChangedListener();

    long addOnNewIntentListener();

    long addOnPictureInPictureModeChangedListener();

    long addOnTrimMemoryListener();

    long getAmount();

    long createFullyDrawnExecutor();

    long getCapacity();

    long getCount();

    long ensureViewModelStore();

    long getActivityResultRegistry();

    long getDefaultViewModelCreationExtras();

    long getDefaultViewModelProviderFactory();

    long getDepth();

    String getDescription();

    long getFirstOffset();

    long getFullyDrawnReporter();

    long getHeight();

    long getId();

    long getIndex();

    String getLabel();

    long getLastCustomNonConfigurationInstance();

    long getLastOffset();

    long getLifecycle();

    long getLength();

    long getOffset();

    long getSize();

    long getStride();

    String getTitle();

    long getTotal();

    long getViewModelStore();

    long getWidth();

    long viewModels();
}
