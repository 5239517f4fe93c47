package app

/**
 * A product's definition: its code and name and a flat list of items that form a tree through
 * their parent ids.
 */
class ProductDefinition(
    private val productCode: String,
    private val productName: String,
    private val items: List<Item>
) {
    fun getProductCode(): String = productCode

    fun getProductName(): String = productName

    fun getItems(): List<Item> = items

    /** One node of the definition; a root item has no parent id. */
    class Item(
        private val id: String?,
        private val parentId: String?,
        private val name: String
    ) {
        fun getId(): String? = id

        fun getParentId(): String? = parentId

        fun getName(): String = name
    }
}
