package o;

/**
 * Base of the decoded pieces of an expanded RSS barcode: each piece knows the bit position
 * where decoding goes on after it.
 */
abstract class getSDKConfigonfido_capture_sdk_core_release {
    private final int newPosition;

    getSDKConfigonfido_capture_sdk_core_release(int newPosition) {
        this.newPosition = newPosition;
    }
}
