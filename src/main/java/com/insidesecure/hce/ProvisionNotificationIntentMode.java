package com.insidesecure.hce;

public enum ProvisionNotificationIntentMode {
    /**
     *  The receiving apps are notified after all Digitization Data is available, at the exact moment when the transported cards are added to the local store. The receiving apps should, in consequence, react by enabling the StartTransaction button.
     */
    WAIT_FOR_DIGITIZATION_DATA,
    /**
     * The receiving apps are notified when the process of provisioning has been started, but before Digitization Data is available. Optionally, they can react to this intent by enabling the StartTransaction button, however tapping it without any Digitization Data will produce a timeout. Finally, it is the app's responsibility to either notify the user that the transaction will take longer than usual or just disable the button during this waiting time.
     */
    SEND_INTENT_IMMEDIATELY
}
