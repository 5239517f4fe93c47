package common

/**
 * Holder that FundsPdfViewModel_MembersInjector creates (no-argument constructor) and otherwise reaches
 * only through reflection (a static field and methods looked up by name). Those members are a hidden
 * call route: they are not written here, so the lookups fail plainly at run time.
 */
class ComposeRuntimeHolder
