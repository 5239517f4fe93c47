package app

/** An operation pending in a [ConcurrentListNode]'s next link; readers perform it before reading on. */
typealias NodeOperation = o.accessget_shouldEnableTorchp
