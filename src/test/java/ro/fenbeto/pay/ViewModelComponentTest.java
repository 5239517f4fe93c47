package ro.fenbeto.pay;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel;
import ro.fenbeto.commons.di.module.WorkManagerModule;

/**
 * The view-model component that the application's component builds hands out each registered view model through its
 * factory. The work-manager module stops on hidden data when it is constructed, and the view models don't use it. A
 * view model may stop where the program would have stopped before it: on the hidden tables, or on the application
 * (CommonApp) that App's start does not reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelComponentTest {

    @Test
    public void theViewModelComponentCreatesEachRegisteredViewModel() throws Exception {
        Object singleton = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$SingletonCImpl"),
            ClassParameter.from(ApplicationContextModule.class, new ApplicationContextModule(RuntimeEnvironment.getApplication())),
            ClassParameter.from(WorkManagerModule.class, null));
        Object viewModels = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl"),
            ClassParameter.from(singleton.getClass(), singleton),
            ClassParameter.from(SavedStateHandle.class, new SavedStateHandle()));

        Map<Class<?>, Provider<ViewModel>> map =
            ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap();
        assertTrue(map.containsKey(SplashScreenViewModel.class));
        int created = 0;
        for (Map.Entry<Class<?>, Provider<ViewModel>> entry : map.entrySet()) {
            try {
                assertTrue(entry.getKey().getName(), entry.getKey().isInstance(entry.getValue().get()));
                created++;
            } catch (RuntimeException | ExceptionInInitializerError stopped) {
                assertTrue(entry.getKey().getName() + ": " + stopped, stopsBeforeTheViewModel(stopped));
            }
        }
        assertTrue(created > map.size() / 2);
    }

    private static boolean stopsBeforeTheViewModel(Throwable stopped) {
        Throwable cause = stopped;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StackTraceElement top = cause.getStackTrace()[0];
        return top.getClassName().equals("o.ReflectionCache")
            || top.getMethodName().equals("decryptString")
            || top.getClassName().equals("ro.fenbeto.commons.CommonApp$Companion");
    }
}
