/*
 * Declares the single member-injection method for NfcPaymentService.
 */
package o;

import ro.fenbeto.pay.payment.service.NfcPaymentService;

public interface KeyAgreementSpiDHwithSHA384KDFAndSharedInfo {
    void inject(NfcPaymentService nfcPaymentService);
}
