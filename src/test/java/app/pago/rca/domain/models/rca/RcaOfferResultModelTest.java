package app.pago.rca.domain.models.rca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.pago.rca.data.dto.RcaDiscountOffersResponseDto;
import app.pago.rca.data.dto.RcaOfferDto;
import app.pago.rca.data.dto.RcaOffersResponseDto;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The mapping rule of {@link RcaOfferResultModel}: offers are listed by their {@code order} ascending, ties keeping
 * the server's order; a missing active-policy flag counts as false and a missing offer list stays null. The car
 * insurance (RCA) offers job builds its offer list from it, for both the plain and the discounted offers.
 */
public class RcaOfferResultModelTest {

    private static RcaOfferDto offer(String uuid, int order) {
        return new RcaOfferDto(uuid, "insurer " + uuid, 100.0, 0.0, false, "pid", "cv", "offer-" + uuid, "B0", 0.0,
                "logo", 0.0, "12 months", 0.0, 0.0, "single", order, false, null, null);
    }

    private static List<String> uuids(RcaOfferResultModel model) {
        List<String> out = new ArrayList<>();
        for (RcaOfferModel offer : model.getOffers()) {
            out.add(offer.getUuid());
        }
        return out;
    }

    @Test
    public void offersAreListedByOrderAscendingAndTiesKeepTheServerOrder() {
        List<RcaOfferDto> offers = List.of(offer("c", 3), offer("a", 1), offer("b1", 2), offer("b2", 2));

        RcaOfferResultModel plain = new RcaOfferResultModel(new RcaOffersResponseDto(true, 1700000000000L, offers, null));
        assertEquals(List.of("a", "b1", "b2", "c"), uuids(plain));
        assertEquals(Long.valueOf(1700000000000L), plain.getExpirationDateRca());

        RcaOfferResultModel discount = new RcaOfferResultModel(new RcaDiscountOffersResponseDto(true, null, offers, null));
        assertEquals(List.of("a", "b1", "b2", "c"), uuids(discount));
    }

    @Test
    public void missingFlagIsFalseAndMissingOffersStayNull() {
        RcaOfferResultModel plain = new RcaOfferResultModel(new RcaOffersResponseDto(null, null, null, "no offers"));
        assertFalse(plain.getHasActiveRca());
        assertNull(plain.getOffers());
        assertEquals("no offers", plain.getErrorMessage());

        RcaOfferResultModel discount = new RcaOfferResultModel(new RcaDiscountOffersResponseDto(null, null, null, null));
        assertFalse(discount.getHasActiveRca());
        assertNull(discount.getOffers());
    }
}
