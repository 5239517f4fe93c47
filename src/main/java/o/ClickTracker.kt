package o

// The click instrumentation that the monitoring agent adds around click listeners stands in shared; this name points there.
typealias ClickTracker = shared.ClickTracking
