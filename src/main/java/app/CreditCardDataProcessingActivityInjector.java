/*
 * Declares one callback that receives a CreditCardDataProcessingActivity instance.
 */
package app;

public interface CreditCardDataProcessingActivityInjector {
    void injectCreditCardDataProcessingActivity(CreditCardDataProcessingActivity activity);
}
