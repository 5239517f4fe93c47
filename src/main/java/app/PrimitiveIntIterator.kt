package app

/** Iterator over unboxed ints (hasNext/nextInt). */
typealias PrimitiveIntIterator = IntIterator
