package common

/** The funds of the client that the investments tab shows; the tab reads none of their members. */
class ClientFunds
