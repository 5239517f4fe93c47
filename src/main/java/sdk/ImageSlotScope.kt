package sdk

/** The scope that an image slot's content runs in. */
interface ImageSlotScope
