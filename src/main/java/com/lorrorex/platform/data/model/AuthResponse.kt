package com.lorrorex.platform.data.model

/** The token response that [com.lorrorex.platform.data.remote.api.AuthApi.getToken] returns; no caller reads a field of it. */
class AuthResponse
