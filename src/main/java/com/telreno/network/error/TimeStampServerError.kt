package com.telreno.network.error

/** The server refused the request's time stamp (HTTP 406). */
class TimeStampServerError : ErrorException()
