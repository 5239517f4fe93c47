package ro.fenbeto.pay;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import core.OneTimeWorkHandler;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import domain.CheckBiometricsInitializedUseCase;
import domain.CheckForAppUpdateAvailabilityUseCase;
import domain.CheckForThreeDsPendingTransactionUseCase;
import domain.FastPrefsDataSource;
import domain.GetCardByCardIdentifierUseCase;
import domain.GetDeeplinkRedirectUseCase;
import domain.IsAppDataAvailableUseCase;
import domain.MarkAppUpdateShownUseCase;
import domain.ReportingMetricUseCase;
import domain.SetCheckForPromoScreenAtAppOpeningUseCase;
import domain.ShouldAuthenticateUserUseCase;
import domain.ShouldCheckForAppUpdateAvailabilityUseCase;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import o.AppInjector;
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel;
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel_Factory;
import ro.fenbeto.commons.di.module.WorkManagerModule;

/**
 * The component that the application builds (the part of the Hilt graph that the start of the app uses): the
 * singleton component injects App, the activity-retained and activity components serve the launcher, and the
 * view-model component makes its view model through SplashScreenViewModel_Factory.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private WorkManagerModule workManagerModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    public SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      return new SingletonCImpl(applicationContextModule, workManagerModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(
          () -> new IsAppDataAvailableUseCase(),
          () -> new CheckForAppUpdateAvailabilityUseCase(singletonCImpl.context()),
          () -> new ShouldCheckForAppUpdateAvailabilityUseCase(singletonCImpl.context(), singletonCImpl.fastPrefsDataSourceProvider.get()),
          () -> new MarkAppUpdateShownUseCase(singletonCImpl.context(), singletonCImpl.fastPrefsDataSourceProvider.get()),
          () -> new CheckBiometricsInitializedUseCase(),
          () -> new SetCheckForPromoScreenAtAppOpeningUseCase(singletonCImpl.fastPrefsDataSourceProvider.get()),
          () -> new CheckForThreeDsPendingTransactionUseCase(),
          () -> new ShouldAuthenticateUserUseCase(),
          singletonCImpl.fastPrefsDataSourceProvider::get,
          () -> new ReportingMetricUseCase(),
          () -> new GetDeeplinkRedirectUseCase(),
          () -> new GetCardByCardIdentifierUseCase());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<Class<?>, Provider<ViewModel>>singletonMap(
          SplashScreenViewModel.class, (Provider<ViewModel>) (Provider<?>) splashScreenViewModelProvider);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    public Map<Class<?>, Boolean> getViewModelKeys() {
      return Collections.<Class<?>, Boolean>singletonMap(SplashScreenViewModel.class, Boolean.TRUE);
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class SingletonCImpl implements SingletonComponent, AppInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    private final ApplicationContextModule applicationContextModule;

    private final WorkManagerModule workManagerModule;

    private final Provider<WorkManager> workManagerProvider;

    private final Provider<OneTimeWorkHandler<OneTimeWorkRequest, Operation>> oneTimeItemProvider;

    private final Provider<OneTimeWorkRequest> oneTimeRequestProvider;

    private final Provider<FastPrefsDataSource> fastPrefsDataSourceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule, WorkManagerModule workManagerModule) {
      this.applicationContextModule = applicationContextModule;
      this.workManagerModule = workManagerModule;
      this.workManagerProvider = DoubleCheck.provider(() -> workManagerModule.workManager(context()));
      this.oneTimeItemProvider = DoubleCheck.provider(() -> workManagerModule.oneTimeItem(workManagerProvider.get()));
      this.oneTimeRequestProvider = () -> workManagerModule.oneTimeRequest(workManagerModule.networkConstraints());
      this.fastPrefsDataSourceProvider = DoubleCheck.provider(() -> new FastPrefsDataSource(context()));
    }

    private Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public void inject(App app) {
      app.workEnqueuer = oneTimeItemProvider.get();
      app.reportingMetricsWorker = oneTimeRequestProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }
  }
}
