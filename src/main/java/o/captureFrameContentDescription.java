package o;

/**
 * Finishes a remote-service connection: under the connection's lock it clears the connecting flag
 * and installs the service on the client only if the client has none yet.
 */
final class captureFrameContentDescription implements Runnable {
    final MRZDetectorGoogle_FactoryInstanceHolder service;
    final DocumentConfigurationManager_FactoryInstanceHolder connection;

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.connection) {
            DocumentConfigurationManager_FactoryInstanceHolder.setConnecting(this.connection, false);
            // A service that is already installed is kept, so a late or duplicate connection does
            // not replace it.
            if (!this.connection.client.hasService()) {
                this.connection.client.host.logger().debug().log("Connected to remote service");
                this.connection.client.setService(this.service);
            }
        }
    }

    captureFrameContentDescription(DocumentConfigurationManager_FactoryInstanceHolder connection, MRZDetectorGoogle_FactoryInstanceHolder service) {
        this.connection = connection;
        this.service = service;
    }
}
