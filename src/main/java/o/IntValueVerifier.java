package o;

import domain.EnumValueVerifier;

/** The check of an enum field's number that CvmCodeValidator answers with isValid. */
public interface IntValueVerifier extends EnumValueVerifier {
}
