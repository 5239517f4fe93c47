/*
 * A single-method contract that receives an IssuingCountry value.
 */
package o;

public interface DocumentMetadata {
    void setIssuingCountry(IssuingCountry issuingCountry);
}
