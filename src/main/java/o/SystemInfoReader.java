/*
 * Reads device details and NNAPI details from native detection code and parses each byte array
 * into a message using the shared parse registry. A null array from native code yields null
 * instead of an empty message. A parse failure is rethrown as SydeVioEventMapper, which carries
 * the target class name and the original exception.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbew;
import com.google.android.libraries.intelligence.acceleration.AndroidSystemDetectionJNI;

public final class SystemInfoReader {
    public static DeviceInfo readDeviceInfo() {
        DeviceInfo deviceInfo;
        byte[] bytes = AndroidSystemDetectionJNI.GetDeviceInfo();
        if (bytes == null) {
            deviceInfo = null;
        } else {
            try {
                deviceInfo = DeviceInfo.parseFrom(bytes, ParseRegistryProvider.getRegistry());
            } catch (zzbew e) {
                throw new SydeVioEventMapper(DeviceInfo.class.getName(), e);
            }
        }
        return deviceInfo;
    }

    public static MatrixHCEApduService readNnapiInfo() {
        MatrixHCEApduService matrixHCEApduService;
        byte[] bytes = AndroidSystemDetectionJNI.GetNNAPIInfo();
        if (bytes == null) {
            matrixHCEApduService = null;
        } else {
            try {
                matrixHCEApduService = MatrixHCEApduService.parseFrom(bytes, ParseRegistryProvider.getRegistry());
            } catch (zzbew e) {
                throw new SydeVioEventMapper(MatrixHCEApduService.class.getName(), e);
            }
        }
        return matrixHCEApduService;
    }
}
