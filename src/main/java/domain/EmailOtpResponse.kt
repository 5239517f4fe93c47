package domain

/** The EmailOtpResponse of package app under the name that these callers import. */
typealias EmailOtpResponse = app.EmailOtpResponse
