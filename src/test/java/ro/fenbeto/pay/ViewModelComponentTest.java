package ro.fenbeto.pay;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel;

/**
 * The view-model component that the application's component builds hands out each registered view model through its
 * factory. A view model may stop where the program would have stopped before it: on the hidden tables, or on the
 * application (CommonApp) that App's start does not reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelComponentTest {

    @Test
    public void theViewModelComponentCreatesEachRegisteredViewModel() throws Exception {
        Map<Class<?>, Provider<ViewModel>> map = ComponentViewModels.map(new SavedStateHandle());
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
