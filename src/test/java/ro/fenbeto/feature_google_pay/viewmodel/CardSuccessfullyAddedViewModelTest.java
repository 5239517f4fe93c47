/*
 * Replaces the HCE wallet singleton with a proxy holding one account named "main" with one card.
 * The test then asks the view model for card data by token reference and checks which card it
 * publishes. The static factory field is set before each test and reset to null after it, so the
 * fake wallet does not outlive the test.
 */
package ro.fenbeto.feature_google_pay.viewmodel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEAccount;
import com.insidesecure.hce.MatrixHCECard;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Adding a card to Google Pay: the confirmation screen shows the wallet's card that Google Pay's card reference
 * names (the token reference of the HCE card), and no card when the wallet holds none with that reference.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardSuccessfullyAddedViewModelTest {

    /**
     * The same card object is returned by the wallet proxy and checked by assertSame, so identity
     * proves the view model publishes the wallet's own card.
     */
    private final MatrixHCECard card = card("card-7", "DAPLMC0000000000000000000000001");

    @Before
    public void walletHoldsOneCard() {
        // On this account proxy only getAccountName answers, with "main"; every other method
        // returns null.
        MatrixHCEAccount account = (MatrixHCEAccount) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {MatrixHCEAccount.class}, (p, m, a) -> m.getName().equals("getAccountName") ? "main" : null);
        MatrixHCE hce = (MatrixHCE) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MatrixHCE.class},
            (p, m, a) -> {
                switch (m.getName()) {
                    case "getPaymentAccounts": return Collections.singletonList(account);
                    // getCards returns the card only for the account name "main"; any other name
                    // gets null.
                    case "getCards": return "main".equals(a[0]) ? Collections.singletonList(card) : null;
                    default: return null;
                }
            });
        // Writes the factory's static "instance" field by reflection, so code that takes the
        // wallet from the factory receives this proxy.
        ReflectionHelpers.setStaticField(MatrixHCE.MatrixHCEFactory.class, "instance", hce);
    }

    @After
    public void clearWallet() {
        ReflectionHelpers.setStaticField(MatrixHCE.MatrixHCEFactory.class, "instance", null);
    }

    @Test
    public void showsTheCardWhoseTokenReferenceGooglePayGave() throws Exception {
        CardSuccessfullyAddedViewModel viewModel = ComponentViewModels.create(CardSuccessfullyAddedViewModel.class);

        viewModel.getCardData("DAPLMC0000000000000000000000001");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(card, viewModel.getLiveData().getValue().selectedCard());

        // No card has this token reference, so the view model is expected to publish a null
        // selectedCard.
        viewModel.getCardData("DAPLMC9999999999999999999999999");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.getLiveData().getValue().selectedCard());
    }

    private static MatrixHCECard card(String name, String tokenReference) {
        return (MatrixHCECard) Proxy.newProxyInstance(CardSuccessfullyAddedViewModelTest.class.getClassLoader(),
            new Class<?>[] {MatrixHCECard.class}, (p, m, a) -> {
                switch (m.getName()) {
                    case "getCardName": return name;
                    case "getTokenReferenceId": return tokenReference;
                    // A proxy also routes hashCode, equals and toString through the handler. A
                    // null returned for hashCode's primitive int would throw a
                    // NullPointerException, so these answer by identity and by name.
                    case "hashCode": return System.identityHashCode(p);
                    case "equals": return p == a[0];
                    case "toString": return name;
                    default: return null;
                }
            });
    }
}
