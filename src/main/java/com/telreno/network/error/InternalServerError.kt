package com.telreno.network.error

/** The server failed (HTTP 500). */
class InternalServerError : ErrorException()
