/*
 * Checks two bill-list rules on bills built by one helper: the filter's invoke result for each of
 * five statuses, and the order a comparator gives three bills, read back as their ids.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import ro.fenbeto.commons.model.BillModel;
import shared.BillStatus;
import shared.ProviderAccountType;

/**
 * The Pago bill-list rules: {@link UnpaidBillFilter} keeps the bills still to pay (unpaid, partly paid, rejected)
 * for GetUnpaidBillsUseCase, and {@link BillDateComparator} orders the bills newest first for FilteredBillsUseCase.
 * The bill-payment job lists bills through both.
 */
public class BillListRulesTest {

    /**
     * Only the id, status and billDate vary between bills, and every other constructor argument is
     * fixed, so each assertion turns on just those three values.
     */
    private static BillModel bill(String id, BillStatus status, long billDate) {
        return new BillModel(id, "ref", "provider", "client", BigDecimal.ONE, BigDecimal.ONE, "RON", null, billDate,
                0L, "point", "address", "icon", status, "pdf", "barcode", "uri", false, false, "login", false,
                ProviderAccountType.ACCOUNT, false);
    }

    @Test
    public void unpaidPartlyPaidAndRejectedBillsAreStillToPay() {
        // The bill date is 0 in every filter case because this test varies only the status.
        assertTrue(UnpaidBillFilter.INSTANCE.invoke(bill("a", BillStatus.NOT_PAID, 0L)));
        assertTrue(UnpaidBillFilter.INSTANCE.invoke(bill("b", BillStatus.PARTIALLY_PAID, 0L)));
        assertTrue(UnpaidBillFilter.INSTANCE.invoke(bill("c", BillStatus.REJECTED, 0L)));
        // PAID and PENDING are the two statuses that fall outside the bills still to pay.
        assertFalse(UnpaidBillFilter.INSTANCE.invoke(bill("d", BillStatus.PAID, 0L)));
        assertFalse(UnpaidBillFilter.INSTANCE.invoke(bill("e", BillStatus.PENDING, 0L)));
    }

    @Test
    public void billsAreOrderedNewestBillDateFirst() {
        // The bills go in as march, may, january, so keeping the input order or sorting ascending
        // would both fail; the billDate values rise from january through march to may.
        List<BillModel> bills = new ArrayList<>(Arrays.asList(
                bill("march", BillStatus.PAID, 1_709_251_200_000L),
                bill("may", BillStatus.PAID, 1_714_521_600_000L),
                bill("january", BillStatus.PAID, 1_704_067_200_000L)));

        bills.sort(new BillDateComparator());

        // Reading the ids back in list order lets one equality check cover the whole sorted order.
        List<String> order = new ArrayList<>();
        for (BillModel bill : bills) {
            order.add(bill.getId());
        }
        assertEquals(Arrays.asList("may", "march", "january"), order);
    }
}
