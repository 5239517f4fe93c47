package shared

// Names that shared/Outcomes.kt uses for the string-decoding runtime, for the classes that stand under them in
// package o.
typealias Loader = o.ReflectionCache
typealias CounterState = LoopCounter
typealias KeyedCounterState = o.CharDecodeState
