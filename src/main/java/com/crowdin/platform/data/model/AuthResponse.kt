package com.crowdin.platform.data.model

/** The token response that [com.crowdin.platform.data.remote.api.AuthApi.getToken] returns; no caller reads a field of it. */
class AuthResponse
