package o;

import okhttp3.MultipartBody;

public interface PrimeCertaintyCalculator {

    /**
     * Sends the file plus a part named payload; the response carries no body.
     */
    @PostRequest(path = "v1/files")
    @MultipartRequest
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> uploadFile(
            @RequestPart MultipartBody.Part file,
            @RequestPart(name = "payload") okhttp3.RequestBody requestBody);
}
