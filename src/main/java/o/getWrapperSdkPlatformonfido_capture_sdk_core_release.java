package o;

/** The builder of DebugBuildSingleton messages: GeneratedMessageLite.Builder (TransactionRange) over DebugBuildSingleton's default instance. */
public final class getWrapperSdkPlatformonfido_capture_sdk_core_release extends TransactionRange {
    getWrapperSdkPlatformonfido_capture_sdk_core_release(Object unused) {
        super(DebugBuildSingleton.instance);
    }
}
