/*
 * Extends the contact info contract with saving a step and stopping a process, each taking one
 * string identifier.
 */
package domain;

public interface MapsContract extends ContactInfoContract {
    void saveCurrentStep(String stepId);

    void stopProcess(String deviceId);
}
