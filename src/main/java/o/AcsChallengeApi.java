/*
 * Polls the out-of-band challenge endpoint by transaction id and exposes the string result as
 * LiveData.
 */
package o;

import androidx.lifecycle.LiveData;

public interface AcsChallengeApi {
    @RequestMarker
    @Endpoint("acs2/acs/api/3ds2/challenge/oob")
    LiveData<ScanResult<String>> getTransactionStatus(@QueryParam("transactionId") String transactionId);
}
