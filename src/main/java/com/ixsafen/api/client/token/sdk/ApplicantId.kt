package com.ixsafen.api.client.token.sdk

data class ApplicantId(val uuid: String)
