package o

/** A block of a product's description (how-to, issue benefits, issue costs) as o/ProductInfo.kt keeps it. No caller reads a member of it. */
interface ProductContent
