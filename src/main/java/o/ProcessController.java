/*
 * Adds saving the current step and stopping the process to ProcessContract.
 */
package o;

public interface ProcessController extends ProcessContract {
    void saveCurrentStep();

    void stopProcess();
}
