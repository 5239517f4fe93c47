package com.lorrorex.platform.data.remote.api;

import com.lorrorex.platform.data.model.AuthResponse;

import o.Body;
import o.Call;
import o.HttpRequest;
import o.Path;

@SuppressWarnings("UnusedDeclaration")
public interface AuthApi {

    @HttpRequest(
            value = "oauth/token"
    )
    Call<AuthResponse> getToken(@Body Object request, @Path(value = "domain") String basePath);
}
