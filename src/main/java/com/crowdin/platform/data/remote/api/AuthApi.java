/*
 * Declares one Retrofit call that posts a request body to oauth/token and parses the reply as an
 * AuthResponse.
 */
package com.crowdin.platform.data.remote.api;

import com.crowdin.platform.data.model.AuthResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@SuppressWarnings("UnusedDeclaration")
public interface AuthApi {

    @POST(
            value = "oauth/token"
    )
    Call<AuthResponse> getToken(@Body Object request, @Path(value = "domain") String basePath);
}
