package domain

/** The data model of the internal web page screen. */
open class WebPageParams
