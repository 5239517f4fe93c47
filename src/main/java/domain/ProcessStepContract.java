/*
 * Contact info contract variant whose saveCurrentStep and stopProcess take no arguments, unlike
 * the ones in the maps contract.
 */
package domain;

public interface ProcessStepContract extends ContactInfoContract {
    void saveCurrentStep();

    void stopProcess();
}
