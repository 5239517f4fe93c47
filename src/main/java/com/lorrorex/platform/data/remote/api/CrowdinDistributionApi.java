package com.lorrorex.platform.data.remote.api;

import com.lorrorex.platform.data.model.ManifestData;

import o.Call;
import o.Header;
import o.HttpGet;
import o.Path;
import o.PathParam;

import okhttp3.ResponseBody;

@SuppressWarnings("UnusedDeclaration")
public interface CrowdinDistributionApi {

    @HttpGet(
            value = "/{distributionHash}{filePath}"
    )
    Call<ResponseBody> getResourceFile(@Header(value = "if-none-match") String eTag,
                                       @PathParam(name = "distributionHash") String distributionHash,
                                       @PathParam(encoded = true, name = "filePath") String filePath,
                                       @Path(value = "timestamp") long timestamp);

    @HttpGet(
            value = "/{distributionHash}{filePath}"
    )
    Call<ResponseBody> getMappingFile(@Header(value = "if-none-match") String eTag,
                                      @PathParam(name = "distributionHash") String distributionHash,
                                      @PathParam(encoded = true, name = "filePath") String filePath);

    @HttpGet(
            value = "/{distributionHash}/manifest.json"
    )
    Call<ManifestData> getResourceManifest(@PathParam(name = "distributionHash") String key);
}
