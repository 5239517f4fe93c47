/*
 * Declares Retrofit GET calls against a distribution host. Two fetch a file stored under a
 * distribution hash, and one fetches that hash's manifest.json, parsed as ManifestData.
 */
package com.crowdin.platform.data.remote.api;

import com.crowdin.platform.data.model.ManifestData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("UnusedDeclaration")
public interface CrowdinDistributionApi {

    @GET(
            value = "/{distributionHash}{filePath}"
    )
    Call<ResponseBody> getResourceFile(@Header(value = "if-none-match") String eTag,
                                       @Path(value = "distributionHash") String distributionHash,
                                       @Path(encoded = true, value = "filePath") String filePath,
                                       @Query(value = "timestamp") long timestamp);

    @GET(
            value = "/{distributionHash}{filePath}"
    )
    Call<ResponseBody> getMappingFile(@Header(value = "if-none-match") String eTag,
                                      @Path(value = "distributionHash") String distributionHash,
                                      @Path(encoded = true, value = "filePath") String filePath);

    @GET(
            value = "/{distributionHash}/manifest.json"
    )
    Call<ManifestData> getResourceManifest(@Path(value = "distributionHash") String key);
}
