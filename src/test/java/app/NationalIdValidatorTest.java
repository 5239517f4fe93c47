/*
 * The shared NationalIdValidator instance, given an empty number and an empty list, must return
 * exactly one error with reason REJECTED_NUMBER.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

public class NationalIdValidatorTest {

    @Test
    public void validateUnregisteredRejectsAnEmptyNumber() {
        ValidationResult result = NationalIdValidator.Companion.getInstance()
                .validateUnregistered("", Collections.emptyList());

        // The lists are compared element by element with equals, so two ValidationError objects
        // with the same reason must be equal.
        assertEquals(Collections.singletonList(new ValidationError(ValidationError.Reason.REJECTED_NUMBER)),
                result.getErrors());
    }
}
