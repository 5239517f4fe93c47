package sdk

// The okio types that the sinks of this package wrap, under the names the files use.
typealias DataSink = okio.Sink
typealias DataBuffer = okio.Buffer
typealias SinkTimeout = okio.Timeout
