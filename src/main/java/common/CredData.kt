package common

/** The credentials data of the investments tab, as it is loaded; the tab reads none of its members. */
class CredData
