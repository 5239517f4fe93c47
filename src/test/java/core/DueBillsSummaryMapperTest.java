package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import ro.fenbeto.commons.model.BillModel;
import ro.fenbeto.feature_pago.model.ProviderLocationModel;
import shared.BillStatus;
import shared.ProviderAccountType;

/**
 * The due-bills summary of {@link DueBillsSummaryMapper}: of the locations the user checked and may see, it counts
 * the unpaid, partly paid and rejected bills that still have an amount due and adds those amounts, in RON. The
 * "pay all due bills" step of the Pago bill-payment job shows and pays this total.
 */
public class DueBillsSummaryMapperTest {

    private static BillModel bill(BillStatus status, String amountDue) {
        return new BillModel("id", "ref", "provider", "client", new BigDecimal(amountDue), new BigDecimal("100.00"),
                "RON", null, 0L, 0L, "point", "address", "icon", status, "pdf", "barcode", "uri", false, false,
                "login", false, ProviderAccountType.ACCOUNT, false);
    }

    private static ProviderLocationModel location(boolean checked, boolean showable, BillModel... bills) {
        return new ProviderLocationModel(1L, "address", "label", Arrays.asList(bills), checked, showable);
    }

    @Test
    public void onlyDueBillsOfCheckedVisibleLocationsAreCountedAndAdded() {
        List<ProviderLocationModel> locations = Arrays.asList(
                location(true, true,
                        bill(BillStatus.NOT_PAID, "10.50"),
                        bill(BillStatus.PARTIALLY_PAID, "5.25"),
                        bill(BillStatus.REJECTED, "1.00"),
                        bill(BillStatus.PAID, "100.00"),
                        bill(BillStatus.PENDING, "7.00"),
                        bill(BillStatus.NOT_PAID, "0.00")),
                location(true, true, bill(BillStatus.NOT_PAID, "3.25")),
                location(false, true, bill(BillStatus.NOT_PAID, "50.00")),
                location(true, false, bill(BillStatus.NOT_PAID, "60.00")));

        DueBillsSummary summary = DueBillsSummaryMapper.buildBillSummary(locations);

        assertEquals(4, summary.getBillCount());
        assertEquals(new BigDecimal("20.00"), summary.getTotalAmountDue().getValue());
        assertEquals(CurrencyCode.RON, summary.getCurrency());
        assertSame(locations, summary.getLocations());
    }

    @Test
    public void noDueBillsGiveAZeroSummary() {
        DueBillsSummary summary = DueBillsSummaryMapper.buildBillSummary(Collections.singletonList(
                location(true, true, bill(BillStatus.PAID, "0.00"))));

        assertEquals(0, summary.getBillCount());
        assertEquals(0, BigDecimal.ZERO.compareTo(summary.getTotalAmountDue().getValue()));
    }
}
