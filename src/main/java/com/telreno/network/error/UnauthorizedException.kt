package com.telreno.network.error

/** The server refused the session (HTTP 401). */
class UnauthorizedException : ErrorException()
