package common

/** [app.OtpPresenter] under the name that these callers import. */
typealias OtpPresenter = app.OtpPresenter
