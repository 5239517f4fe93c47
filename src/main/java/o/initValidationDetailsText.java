/*
 * Callback contract that receives a showSuccessMessage value through write.
 */
package o;

public interface initValidationDetailsText {
    public void write(showSuccessMessage message);
}
