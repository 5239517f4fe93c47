/*
 * Retrofit interface that POSTs a raw JSON body to the card metadata endpoint for one device id
 * and returns the unparsed response body.
 */
package o;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface CardMetaDataApi {

  @retrofit2.http.Headers("Content-Type: application/json")
  @retrofit2.http.POST("1.0/token/getCardMetaData/{deviceId}/vts") retrofit2.Call<ResponseBody> getCardMetaData(@retrofit2.http.Path("deviceId") String deviceId,
                                                                                       @retrofit2.http.Body RequestBody jsonImportTokenMetaData);
}
