package o;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface CardMetaDataApi {

  /**
   * The reply stays a raw ResponseBody, which the caller must parse and close.
   */
  @Headers("Content-Type: application/json")
  @Endpoint("1.0/token/getCardMetaData/{deviceId}/vts") ApiCall<ResponseBody> getCardMetaData(@Path("deviceId") String deviceId,
                                                                                       @Body RequestBody jsonImportTokenMetaData);
}
