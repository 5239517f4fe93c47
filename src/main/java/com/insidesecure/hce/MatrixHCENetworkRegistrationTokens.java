package com.insidesecure.hce;

public class MatrixHCENetworkRegistrationTokens {

    /**
     * Constructor
     */
    public MatrixHCENetworkRegistrationTokens() { }

    /**
     * Constructor
     * @param mdesNtfToken The notification token for MDES, as obtained from the Google Cloud Messaging (GCM) servers.
     * @param wssNtfToken The notification token for the Wallet Server, as obtained from the Google Cloud Messaging (GCM) servers.
     */
    public MatrixHCENetworkRegistrationTokens(String mdesNtfToken, String wssNtfToken) {
        this.mdesNotifcationToken = mdesNtfToken;
        this.walletServerNotificationToken = wssNtfToken;
    }

    /**
     * Sets the notification token for Remote Notification Services, as obtained from the Google Cloud Messaging (GCM) servers.
     * @param wssNtfToken The notification token for the Wallet Server, as obtained from the Google Cloud Messaging (GCM) servers.
     */
    public void setWalletServerNotificationToken(String wssNtfToken) {
        this.walletServerNotificationToken = wssNtfToken;
    }

    /**
     * Sets the notification token for MDES Notification Services, as obtained from the Google Cloud Messaging (GCM) servers.
     * @param mdesNtfToken The notification token for MDES, as obtained from the Google Cloud Messaging (GCM) servers.
     */
    public void setMdesNotifcationToken(String mdesNtfToken) {
        this.mdesNotifcationToken = mdesNtfToken;
    }

    /**
     * Gets the notification token for Remote Notification Services, as obtained from the Google Cloud Messaging (GCM) servers.
     * @return the notification token for Remote Notification Services, as obtained from the Google Cloud Messaging (GCM) servers.
     */
    public String getWalletServerNotificationToken() {
        return walletServerNotificationToken;
    }

    /**
     * Gets the notification token for MDES Notification Services, as obtained from the Google Cloud Messaging (GCM) servers.
     * @return the notification token for MDES Notification Services, as obtained from the Google Cloud Messaging (GCM) servers.
     */
    public String getMdesNotifcationToken() {
        return mdesNotifcationToken;
    }

    private String mdesNotifcationToken;
    private String walletServerNotificationToken;

}
