package com.insidesecure.hce;

public enum MatrixHCEProperty {
    /**
     * The locale to be used in localized responses. Example values: "en", "de", "de-DE", "cs-CH".
     */
    LOCALE,
    /**
     * The ID of the Application Provider.
     */
    APP_PROVIDER_ID,
    /**
     * The ID of REE-MDSE-Flashback used for creating Provisioning Request.
     */
    APP_INSTANCE_ID,
    /**
     * Email address of client.
     */
    CLIENT_EMAIL_ADDRESS,
    /**
     * The ID of Domain of tokenized Pan.
     */
    DOMAIN_ID
}
