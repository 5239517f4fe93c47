/*
 * Defines a protobuf-lite style message. Every field starts at an empty default, and one shared
 * default instance is registered when the class loads. dispatch answers the runtime's numbered
 * requests, including building the message schema from a string and an object list.
 */
package o;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

public final class SdkToken extends VisaTransactionCallback {
    static final SdkToken instance = new SdkToken();
    private int zzd;
    private long zze;
    private int zzh;
    private int zzi;
    private createFragment zzl;
    private withCobrandingLogo zzn;
    /**
     * Starts at 2, which differs from the 0 or 1 that the default case of dispatch records.
     */
    private byte memoizedIsInitialized = 2;
    private String zzf = "";
    private String zzg = "";
    private Internal.ProtobufList zzj = emptyProtobufList();
    private String zzk = "";
    private ByteString zzm = ByteString.EMPTY;
    private String zzo = "";
    private Internal.ProtobufList zzp = emptyProtobufList();
    private Internal.ProtobufList zzq = emptyProtobufList();
    private ByteString zzr = ByteString.EMPTY;
    private String zzs = "";

    static {
        // Registers instance against SdkToken.class once, when the class is loaded.
        VisaTransactionCallback.registerDefault(SdkToken.class, instance);
    }

    private SdkToken() {}

    // 1: memoized state, 3: message info, 4: new instance, 5: new getTokenExpirationHandlerEnabled,
    // 6: default instance, otherwise stores the memoized state.
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        switch (i) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                Object[] objArr = {"", "", "", getOnfidoAnalyticsEventListener.class, "", "", "", "",
                        "", "", "", "", "", "", "", "", "", getMediaCallback.class};
                return messageInfo(instance, "", objArr);
            case 4:
                return new SdkToken();
            case 5:
                return new getTokenExpirationHandlerEnabled(null);
            case 6:
                return instance;
            default:
                // A non-null obj records 1 and a null obj records 0.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
