package o;

public final class MessageBuilder extends StateRetired
{
    private MessageBuilder() {
        super(findTrustedCertByIssuerAndSignature.DEFAULT_INSTANCE);
    }
    
    /**
     * Both constructors pass the same default instance; marker is not read.
     */
    MessageBuilder(final setNotificationActions marker) {
        super(findTrustedCertByIssuerAndSignature.DEFAULT_INSTANCE);
    }
}
