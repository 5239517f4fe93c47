package common

/**
 * Store that FundsPdfViewModel_MembersInjector reaches only through reflection (a static field holding
 * the store and a `read(String, String)` method looked up by name). Those members are a hidden call
 * route: they are not written here, so the lookups fail plainly at run time.
 */
class DeviceStore
