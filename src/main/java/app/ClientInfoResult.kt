package app

/**
 * The answer to a client-info report ([o.AnalyticsBinding.sendClientInfo]), which [ClientInfoLiveData]
 * and [ClientInfoSource] hand on as a [Resource]. None of its callers reads a field of it.
 */
class ClientInfoResult
