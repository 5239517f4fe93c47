/*
 * Supplies an SDK version number; DeviceSdkVersion returns the running device's value.
 */
package domain;

public interface SdkVersionSource {
    int getSdkVersion();
}
