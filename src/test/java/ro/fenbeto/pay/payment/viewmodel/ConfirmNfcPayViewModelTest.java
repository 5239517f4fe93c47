package ro.fenbeto.pay.payment.viewmodel;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCECard;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Paying contactless at a terminal: when the confirmation screen opens, its view model loads the card that pays by
 * default from the HCE library and hands it to the screen. The library's engine is not in the sources, so a library
 * holding one active card stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmNfcPayViewModelTest {

    @After
    public void resetLibrary() {
        ReflectionHelpers.setStaticField(MatrixHCE.MatrixHCEFactory.class, "instance", null);
    }

    @Test
    public void theConfirmationShowsTheLibrarysActiveCard() throws Exception {
        MatrixHCECard card = stub(MatrixHCECard.class, null);
        ReflectionHelpers.setStaticField(MatrixHCE.MatrixHCEFactory.class, "instance", stub(MatrixHCE.class, card));

        ConfirmNfcPayViewModel viewModel = ComponentViewModels.create(ConfirmNfcPayViewModel.class);
        viewModel.onCreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertSame(card, viewModel.getLiveData().getValue().getPaymentCard());
    }

    /** An instance of the interface whose getActiveCard answers the given card and whose other methods do nothing. */
    private static <T> T stub(Class<T> type, MatrixHCECard activeCard) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getActiveCard": return activeCard;
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    case "toString": return type.getSimpleName();
                    default: return null;
                }
            }));
    }
}
