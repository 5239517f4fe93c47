package app.pago.rca.domain.models.person;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The completeness rule of {@link PagoPerson.DefaultImpls#isIncomplete}: a car-insurance (RCA) person needs first
 * and last name, CNP, identity card and phone filled in (blank counts as missing), and a driver also needs a licence
 * start date other than 0. The RCA person list job marks each person valid or not with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagoPersonTest {

    private static PagoRcaPerson person(String first, String last, String cnp, String ci, String phone,
            boolean driver, Long licenceStart) {
        return new PagoRcaPerson("id", 1L, "uuid", first, last, cnp, ci, null, licenceStart, phone, false, driver);
    }

    @Test
    public void everyIdentityFieldMustBeFilledIn() {
        assertFalse(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "2960101123456", "RX123456", "0722000000", false, null)));

        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person(null, "Pop", "2960101123456", "RX123456", "0722000000", false, null)));
        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "  ", "2960101123456", "RX123456", "0722000000", false, null)));
        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "", "RX123456", "0722000000", false, null)));
        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "2960101123456", null, "0722000000", false, null)));
        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "2960101123456", "RX123456", " ", false, null)));
    }

    @Test
    public void aDriverNeedsALicenceStartDate() {
        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "2960101123456", "RX123456", "0722000000", true, null)));
        assertTrue(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "2960101123456", "RX123456", "0722000000", true, 0L)));
        assertFalse(PagoPerson.DefaultImpls.isIncomplete(
                person("Ana", "Pop", "2960101123456", "RX123456", "0722000000", true, 1_500_000_000_000L)));
    }
}
