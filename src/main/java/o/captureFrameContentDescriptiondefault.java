package o;

/**
 * Sends a user property to the client's current service, with or without its data, and then marks
 * the client active.
 */
final class captureFrameContentDescriptiondefault implements Runnable {
    final DocumentConfigurationManagerCompanion client;
    final boolean omitData;
    final SupportedDocumentsLocalDataSource_FactoryInstanceHolder data;
    final SupportedDocumentResponseserializer userProperty;

    @Override // java.lang.Runnable
    public final void run() {
        MRZDetectorGoogle_FactoryInstanceHolder service = DocumentConfigurationManagerCompanion.getService(this.client);
        // With no service, the property is logged as discarded and markActive is not called.
        if (service == null) {
            this.client.host.logger().error().log("Discarding data. Failed to set user property");
        } else {
            setImeAction.checkNotNull(this.userProperty);
            // When omitData is true, null goes in place of data, while the user property itself is
            // still passed.
            this.client.setUserProperty(service, this.omitData ? null : this.data, this.userProperty);
            DocumentConfigurationManagerCompanion.markActive(this.client);
        }
    }

    /**
     * The parameter order differs from the field order: userProperty comes before omitData and
     * data.
     */
    captureFrameContentDescriptiondefault(DocumentConfigurationManagerCompanion client, SupportedDocumentResponseserializer userProperty, boolean omitData, SupportedDocumentsLocalDataSource_FactoryInstanceHolder data) {
        this.client = client;
        this.userProperty = userProperty;
        this.omitData = omitData;
        this.data = data;
    }
}
