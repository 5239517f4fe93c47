package ro.fenbeto.pay;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.Map;
import javax.inject.Provider;
import ro.fenbeto.commons.di.module.WorkManagerModule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The view models as the program's component hands them to its screens (the activity component's view-model map),
 * for tests run under Robolectric. The work-manager module stops on hidden data when it is constructed, and the view
 * models don't use it.
 */
public final class ComponentViewModels {

    private ComponentViewModels() {
    }

    /** The component's view-model map, over a new singleton component and the given navigation arguments. */
    public static Map<Class<?>, Provider<ViewModel>> map(SavedStateHandle arguments) throws Exception {
        Object singleton = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$SingletonCImpl"),
            ClassParameter.from(ApplicationContextModule.class, new ApplicationContextModule(RuntimeEnvironment.getApplication())),
            ClassParameter.from(WorkManagerModule.class, null));
        Object viewModels = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl"),
            ClassParameter.from(singleton.getClass(), singleton),
            ClassParameter.from(SavedStateHandle.class, arguments));
        return ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap();
    }

    /** The view model of the given class, as the component creates it. */
    public static <T extends ViewModel> T create(Class<T> type) throws Exception {
        return create(type, new SavedStateHandle());
    }

    /** The view model of the given class, as the component creates it for the given navigation arguments. */
    public static <T extends ViewModel> T create(Class<T> type, SavedStateHandle arguments) throws Exception {
        Provider<ViewModel> provider = map(arguments).get(type);
        if (provider == null) {
            throw new IllegalArgumentException(type.getName() + " is not in the component");
        }
        return type.cast(provider.get());
    }
}
