/*
 * Builds a CoverModel from a ProductDefinition, using the first item as root and passing the
 * product code and name through unchanged.
 */
package app

import ro.fenbeto.businessmodel.travelinsurance.model.CoverModel

object CoverModelMapper {
    // Maps every child of the first item to the names of its own children.
    @JvmStatic
    fun toCoverModel(page: ProductDefinition): CoverModel {
        val rootName = page.getItems()[0].getName()
        val items = page.getItems()

        val children = items.filter { it.getParentId() == page.getItems()[0].getId() }

        // associate keeps the last pair when two children share a name, and a child with no
        // children of its own maps to an empty list.
        val map = children.associate { child ->
            val name = child.getName()
            val subNames = page.getItems().filter { child.getId() == it.getParentId() }.map { it.getName() }

            Pair(name, subNames)
        }

        return CoverModel(
            rootName,
            map,
            page.getProductCode(),
            page.getProductName()
        )
    }
}
