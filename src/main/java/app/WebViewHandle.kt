package app

/** A web view handle, as [NoopListConsumer] receives it. Declares no members: NoopListConsumer calls none. */
interface WebViewHandle
