package app

/** One extra of a [BundleConfig]. Declares no members: BundleConfig calls none. */
interface ExtraItem
