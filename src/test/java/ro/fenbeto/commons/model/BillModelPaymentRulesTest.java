package ro.fenbeto.commons.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import org.junit.Test;
import shared.BillStatus;
import shared.ProviderAccountType;

/**
 * The payment rules of a Pago bill in {@link BillModel}: whether it still has an amount due, whether it counts as
 * paid, whether its payment details may be shown and whether its item offers more options. The bills list and the
 * bill item of the Pago bill-payment job rest on them.
 */
public class BillModelPaymentRulesTest {

    private static BillModel bill(BillStatus status, String amountDue, boolean onlyScanned, boolean paidBTPay) {
        return new BillModel("id", "ref", "provider", "client", new BigDecimal(amountDue), new BigDecimal("100.00"),
                "RON", null, 0L, 0L, "point", "address", "icon", status, "pdf", "barcode", "uri", false,
                onlyScanned, "login", paidBTPay, ProviderAccountType.ACCOUNT, false);
    }

    @Test
    public void onlyAPositiveAmountDueIsDueAndPaidOrPendingBillsCountAsPaid() {
        assertTrue(bill(BillStatus.NOT_PAID, "0.01", false, false).hasAmountDue());
        assertFalse(bill(BillStatus.NOT_PAID, "0.00", false, false).hasAmountDue());
        assertFalse(bill(BillStatus.NOT_PAID, "-5.00", false, false).hasAmountDue());

        assertTrue(bill(BillStatus.PAID, "0", false, false).isPaid());
        assertTrue(bill(BillStatus.PENDING, "0", false, false).isPaid());
        assertFalse(bill(BillStatus.PARTIALLY_PAID, "0", false, false).isPaid());
        assertFalse(bill(BillStatus.REJECTED, "0", false, false).isPaid());
        assertFalse(bill(BillStatus.NOT_PAID, "0", false, false).isPaid());
    }

    @Test
    public void paymentDetailsAndMoreOptionsFollowWhereAndWhetherTheBillWasPaid() {
        // Details exist only for a (partly) paid or pending bill that was paid through the app.
        assertTrue(bill(BillStatus.PAID, "0", false, true).canShowPaymentDetails());
        assertTrue(bill(BillStatus.PARTIALLY_PAID, "1", false, true).canShowPaymentDetails());
        assertTrue(bill(BillStatus.PENDING, "0", false, true).canShowPaymentDetails());
        assertFalse(bill(BillStatus.PAID, "0", false, false).canShowPaymentDetails());
        assertFalse(bill(BillStatus.NOT_PAID, "1", false, true).canShowPaymentDetails());
        assertFalse(bill(BillStatus.REJECTED, "1", false, true).canShowPaymentDetails());

        // A bill of a connected account always has more options; a scanned-only one when it was paid through the
        // app, or when it is unpaid and has no history yet.
        assertTrue(bill(BillStatus.PAID, "0", false, false).hasMoreOptions(true));
        assertTrue(bill(BillStatus.PAID, "0", true, true).hasMoreOptions(true));
        assertFalse(bill(BillStatus.PAID, "0", true, false).hasMoreOptions(false));
        assertTrue(bill(BillStatus.NOT_PAID, "1", true, false).hasMoreOptions(false));
        assertFalse(bill(BillStatus.NOT_PAID, "1", true, false).hasMoreOptions(true));
    }
}
