package guard

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockState = o.BlockState
typealias DecodeCursor = o.DecodeCursor
typealias KeyState = common.KeyState
typealias ReflectCache = o.ReflectCache
typealias ReflectionHelper = o.ReflectionHelper
