package o;

public final class SdkConfiguration implements getDrivingLicenseDocModelonfido_capture_sdk_core_release {
    @Override // o.getDrivingLicenseDocModelonfido_capture_sdk_core_release
    public int getItemType() {
        return 0;
    }
}
