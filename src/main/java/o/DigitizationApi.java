/*
 * Declares one JSON call that sends a digitization request for a device id and returns a typed
 * response.
 */
package o;

public interface DigitizationApi {

  @Headers("Content-Type: application/json")
  @Endpoint("1.0/digitization/digitize/{deviceID}/mdes")
  ApiCall<DigitizationResponse> digitize(@Body DigitizationRequest digitizationRequest,
      @Path("deviceID") String deviceId);
}
