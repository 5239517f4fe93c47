/*
 * Bundles an item list and four boolean flags, each in its own ValueHolder, as one Model.
 */
package model

import java.util.ArrayList

/**
 * The generated copy() reuses the same ValueHolder instances, so a copy and its source share
 * state.
 */
internal data class ItemListState(

    val writeFlag: ValueHolder<Boolean> = ValueHolder(true),

    val items: ValueHolder<ArrayList<Item>> = ValueHolder(arrayListOf()),

    val readFlag: ValueHolder<Boolean> = ValueHolder(false),

    val flagA: ValueHolder<Boolean> = ValueHolder(false),

    val flagB: ValueHolder<Boolean> = ValueHolder(false)
) : Model
