/*
 * Retrofit API declaring a multipart POST to v1/files that sends a file part plus a "payload"
 * part. It emits the body-less response as a Flow.
 */
package o;

import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PrimeCertaintyCalculator {

    @POST("v1/files")
    @Multipart
    kotlinx.coroutines.flow.Flow<Response<Void>> uploadFile(
            @Part MultipartBody.Part file,
            @Part("payload") okhttp3.RequestBody requestBody);
}
