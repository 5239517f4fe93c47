/*
 * Holds a verification id, a status and a retry list behind read-only getters; applicantId has no
 * getter, and the class declares no setters.
 */
package domain;

import java.util.List;

public final class UuidHolder {
    public static final int $stable = 8;
    private String applicantId;
    private List<Integer> retries;
    private String status;
    private String verificationId;

    public final String getVerificationId() {
        return this.verificationId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<Integer> getRetries() {
        return this.retries;
    }
}
