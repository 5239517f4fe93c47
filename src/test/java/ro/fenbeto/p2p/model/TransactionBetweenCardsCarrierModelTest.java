package ro.fenbeto.p2p.model;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The fee rule of {@link TransactionBetweenCardsCarrierModel#getCombinedFee}: the commission plus the counterpart fee
 * (a missing counterpart fee counts as zero), shown with two decimals. The card-to-card transfer summary shows it.
 */
public class TransactionBetweenCardsCarrierModelTest {

    private Locale saved;

    @Before
    public void useUsLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static String fee(String commission, String counterpartFee) {
        return new TransactionBetweenCardsCarrierModel("from", "to", "10", null, null, null,
                commission == null ? null : new BigDecimal(commission),
                counterpartFee == null ? null : new BigDecimal(counterpartFee), null, null).getCombinedFee();
    }

    @Test
    public void theCombinedFeeAddsTheCounterpartFeeToTheCommission() {
        assertEquals("3.75", fee("2.50", "1.25"));
        assertEquals("1,234.50", fee("1234.5", null));
        assertEquals("0.00", fee(null, null));
    }
}
