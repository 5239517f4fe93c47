/*
 * Holds two independent checks. The first puts a proxy HCE library into the factory's static
 * instance field before SettingsViewModel is made. The second stores a language in common_settings
 * before SettingsGeneralViewModel's onCreate runs. The static field is cleared after each test so
 * the proxy does not carry over into later tests in the same JVM.
 */
package ro.fenbeto.settings.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCECard;
import common.GeneralSettings;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * The settings home and its general page: the home shows the card that the wallet's HCE library holds under the name
 * asked; the general page loads the app's language as stored on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsViewModelTest {

    @After
    public void forgetTheLibrary() {
        ReflectionHelpers.setStaticField(MatrixHCE.MatrixHCEFactory.class, "instance", null);
    }

    @Test
    public void theHomeShowsTheCardHeldUnderTheNameAsked() throws Exception {
        MatrixHCECard card = fake(MatrixHCECard.class, null);
        MatrixHCE library = fake(MatrixHCE.class, card);
        // Installed before the view model is created, so any lookup of the library, whether during
        // construction or during the call, finds the proxy.
        ReflectionHelpers.setStaticField(MatrixHCE.MatrixHCEFactory.class, "instance", library);
        SettingsViewModel viewModel = ComponentViewModels.create(SettingsViewModel.class);

        viewModel.getShortPanForCard("Visa");
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame is used because the proxy's equals is identity, and the check is that the
        // very card the library gave reaches the state.
        assertSame(card, viewModel.getLiveData().getValue().getCard());
    }

    @Test
    public void theGeneralPageLoadsTheStoredLanguage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("common_settings", Context.MODE_PRIVATE)
            .edit().putString("language", "ro").commit();
        SettingsGeneralViewModel viewModel = ComponentViewModels.create(SettingsGeneralViewModel.class);

        viewModel.onCreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ro", viewModel.getCurrentLanguage());
        // The page's settings object, written back out, must also give ro, not only the separate
        // language getter.
        assertEquals("ro", ((GeneralSettings) viewModel.getLiveData().getValue().getGeneralSettings()).write());
    }

    /** An instance of the library's interface whose getCard("Visa") gives [card]; other calls give null. */
    private static <T> T fake(Class<T> type, MatrixHCECard card) {
        // hashCode, equals and toString get real answers because a proxy that returns null for a
        // method with a primitive return type throws NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getCard": return "Visa".equals(args[0]) ? card : null;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return type.getSimpleName();
                default: return null;
            }
        }));
    }
}
