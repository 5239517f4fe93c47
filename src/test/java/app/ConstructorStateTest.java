/*
 * Constructs small state and value classes and checks that each getter, flag accessor or method
 * returns what went into the constructor. For several classes it also checks that equals tells two
 * instances apart when a single argument changes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.location.Location;
import android.net.Uri;
import common.TransactionChannel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public class ConstructorStateTest {

    @Test
    public void booleanFlagComponentIsTheStoredFlag() {
        // getComponent1 must return the flag given to the constructor.
        assertTrue(new BooleanFlag(true).getComponent1());
    }

    @Test
    public void booleanHolderKeepsItsInitialValue() {
        // Both Boolean values are checked, so a holder that returns a constant instead of its
        // argument fails.
        assertEquals(Boolean.TRUE, new BooleanHolder(Boolean.TRUE).getCurrent());
        assertEquals(Boolean.FALSE, new BooleanHolder(Boolean.FALSE).getCurrent());
    }

    @Test
    public void cameraSourceStateKeepsPagesAndFlags() {
        List<common.Page> pages = new ArrayList<>();
        pages.add(new common.Page());
        CameraSourceState state = new CameraSourceState(pages, true, false);

        assertEquals(pages, state.getPages());
        assertEquals(Boolean.TRUE, state.getFirstFlag());
        assertEquals(Boolean.FALSE, state.getSecondFlag());
        // Changing only the first flag must make the two states unequal.
        assertNotEquals(new CameraSourceState(pages, false, false), state);
    }

    @Test
    public void cardEnrollmentStatusKeepsBothFlags() {
        CardEnrollmentStatus status = new CardEnrollmentStatus(true, true);

        // With both constructor flags true, each of the two accessors must read true.
        assertTrue(status.hasNewCardsToEnroll());
        assertTrue(status.hasVirtualCardsToEnroll());
    }

    @Test
    public void consentFlagsKeepBothFlags() {
        ConsentFlags flags = new ConsentFlags(true, true);

        // Each flag takes part in equals on its own: flipping either one breaks equality.
        assertFalse(flags.equals(new ConsentFlags(false, true)));
        assertFalse(flags.equals(new ConsentFlags(true, false)));
    }

    @Test
    public void instantPaymentCardStateKeepsItsFlag() {
        // The first two arguments are null, and only the third, the flag, is read back.
        assertEquals(Boolean.TRUE, new InstantPaymentCardState(null, null, true).flagOrNull());
    }

    @Test
    public void labelValueItemKeepsLabelValueAndChild() {
        Object child = new Object();
        LabelValueItem item = new LabelValueItem("Label", "Value", child);

        assertEquals("Label", item.getLabel());
        assertEquals("Value", item.getValue());
        assertEquals(child, item.getChild());
        // A different label with the same value and child must still make the items unequal.
        assertNotEquals(new LabelValueItem("Other", "Value", child), item);
    }

    @Test
    public void mediaStoreOutputSettingsKeepsItsData() {
        // The wrapped data is an anonymous MediaStoreData whose getters return fixed, distinct
        // values so each can be traced through the wrapper: primary 1, secondary 2, everything
        // else null.
        MediaStoreOutputSettings settings = new MediaStoreOutputSettings(new MediaStoreOutputSettings.MediaStoreData() {
            @Override
            ContentResolver getContentResolver() {
                return null;
            }

            @Override
            ContentValues getContentValues() {
                return null;
            }

            @Override
            Uri getUri() {
                return null;
            }

            @Override
            long getSecondaryValue() {
                return 2L;
            }

            @Override
            long getPrimaryValue() {
                return 1L;
            }

            @Override
            Location getLocation() {
                return null;
            }

            @Override
            public String toString() {
                return "MediaStoreOutputOptionsInternal{}";
            }
        });

        // The wrapper must report MediaStoreOutputOptions{} while the data reports
        // MediaStoreOutputOptionsInternal{}, so the data's string is not passed through.
        assertEquals("MediaStoreOutputOptions{}", settings.toString());
        // write() must return the primary value 1 and getSecondaryValue the secondary 2, so the
        // two longs cannot be swapped unnoticed.
        assertEquals(1L, settings.write());
        assertEquals(2L, settings.getSecondaryValue());
    }

    @Test
    public void namedFlagKeepsItsFlag() {
        assertTrue(new NamedFlag("name", true).flag());
    }

    @Test
    public void nonEuCountryListKeepsItsCountries() {
        List<NonEuCountryDto> countries = new ArrayList<>();
        countries.add(new NonEuCountryDto());

        // The comparison uses list equals, so the holder must return a list with the same
        // elements.
        assertEquals(countries, new NonEuCountryList(countries).getNonEuCountryDtos());
    }

    @Test
    public void paymentTransactionsHolderKeepsItsTransactions() {
        List<PaymentTransactionModel> transactions = new ArrayList<>();
        // Only a uuid, a date text, the SMS channel and false are given, and the constructor must
        // accept null for every other argument.
        transactions.add(new PaymentTransactionModel("uuid", null, "01.01.2024", null, null, null, null, null, null,
                null, TransactionChannel.SMS, null, null, null, null, null, false, null, null));

        // The check is identity (==), not equals: the holder must return the very list instance it
        // was given.
        assertTrue(new PaymentTransactionsHolder(transactions).getPaymentTransactions() == transactions);
    }
}
