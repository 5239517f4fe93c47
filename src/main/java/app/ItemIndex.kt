package app

/**
 * Returns the index of [key], preferring [hash] when the key is still found there.
 */
fun KeyedItemProvider.findIndexHint(key: Any?, hash: Int): Int =
    if (key != null && itemCount() != 0 && (hash >= itemCount() || key != keyAt(hash))) {
        // The hint is out of range or holds another key, so search, keeping the hint when the key
        // is absent.
        val index = indexOf(key)
        if (index != -1) index else hash
    } else {
        hash
    }
