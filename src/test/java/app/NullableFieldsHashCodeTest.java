/*
 * Creates each answer class twice with its no-argument constructor, leaving every field as that
 * constructor sets it. Each pair is passed to one shared helper, which requires equal hash codes
 * and a single entry in a HashSet.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Answers read from JSON leave a field null when the server omits it. Such an object must hash like it compares:
 * two of them with the same (null) fields go into a hash set as one.
 */
public class NullableFieldsHashCodeTest {

    /**
     * Checks the two contracts separately: equal hash codes first, then that a HashSet keeps one
     * element. A HashSet looks up by hash and then by equals, so equals must hold too.
     */
    private static void assertHashesAsOne(Object first, Object second) {
        // If hashCode throws on a null field, the test fails here, before the set is built.
        assertEquals(first.hashCode(), second.hashCode());
        Set<Object> set = new HashSet<>();
        set.add(first);
        set.add(second);
        // A size of 1 needs both equal hashes and equals returning true, while a size of 2 means
        // equals returned false.
        assertEquals(1, set.size());
    }

    @Test
    public void accountDetailsWithNullFields() {
        // Two fresh instances, so any field the constructor leaves null must be handled by both
        // hashCode and equals.
        assertHashesAsOne(new AccountDetails(), new AccountDetails());
    }

    @Test
    public void accountOperationWithNullFields() {
        assertHashesAsOne(new AccountOperation(), new AccountOperation());
    }

    @Test
    public void accountsDtoWithNullFields() {
        assertHashesAsOne(new AccountsDto(), new AccountsDto());
    }

    @Test
    public void applicantVerificationWithNullFields() {
        assertHashesAsOne(new ApplicantVerification(), new ApplicantVerification());
    }

    @Test
    public void bankAccountDetailsWithNullFields() {
        assertHashesAsOne(new BankAccountDetails(), new BankAccountDetails());
    }

    @Test
    public void consentHolderWithNullConsent() {
        assertHashesAsOne(new ConsentHolder(), new ConsentHolder());
    }

    @Test
    public void consentResultWithNullConsent() {
        assertHashesAsOne(new ConsentResult(), new ConsentResult());
    }

    @Test
    public void countiesHolderWithNullCounties() {
        assertHashesAsOne(new CountiesHolder(), new CountiesHolder());
    }

    @Test
    public void featureFlagsWithNullTncStatus() {
        // The null tnc status named by the test is the field that hashCode and equals must
        // tolerate here.
        assertHashesAsOne(new FeatureFlags(), new FeatureFlags());
    }

    @Test
    public void feeDetailsWithNullFields() {
        assertHashesAsOne(new FeeDetails(), new FeeDetails());
    }

    @Test
    public void holderInfoWithNullFields() {
        assertHashesAsOne(new HolderInfo(), new HolderInfo());
    }

    @Test
    public void openBankingScopeDetailsWithNullFields() {
        assertHashesAsOne(new OpenBankingScopeDetails(), new OpenBankingScopeDetails());
    }

    @Test
    public void paymentRequestWithNullFields() {
        // The same rule holds for the payment request; its fields are checked in the same way.
        assertHashesAsOne(new PaymentRequest(), new PaymentRequest());
    }
}
