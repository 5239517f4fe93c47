/*
 * Wraps ApiService.sdkConfiguration: it packs the two strings and the device info into an
 * SdkConfigurationRequestBody in argument order and returns the resulting Single unchanged.
 */
package internal;

import com.onfido.api.client.data.DeviceInfo;
import com.onfido.api.client.data.SdkConfiguration;
import com.onfido.api.client.data.SdkConfigurationRequestBody;

import io.reactivex.rxjava3.core.Single;

public final class SdkConfigurationService {
    private final ApiService listener;

    SdkConfigurationService(ApiService listener) {
        this.listener = listener;
    }

    Single<SdkConfiguration> sdkConfiguration(String first, String second, DeviceInfo deviceInfo) {
        return this.listener.sdkConfiguration(new SdkConfigurationRequestBody(first, second, deviceInfo));
    }
}
