package common

/** The details of the pension funds that the investments tab shows; the tab reads none of its members. */
class FundsDetail
