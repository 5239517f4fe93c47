/*
 * Hands out LayoutReference objects by position, reuses them after reset, and attaches constraint
 * blocks to a modifier chain as parent data. createReference walks nextIndex through the
 * references list and creates and appends a reference only when the list has none at that
 * position. reset rewinds nextIndex, so the next pass gets the same objects in the same order.
 */
package o

class ReferenceScope : ReferenceScopeBase(0) {
    private var changesEnabled = false
    private var referenceFactory: ReferenceFactory? = null
    private var startIndex = 0
    private var nextIndex = startIndex
    private val references = ArrayList<LayoutReference>()

    fun createReferences(): ReferenceFactory {
        // The factory is created lazily and kept, so every call on this scope returns the same
        // factory.
        var factory = referenceFactory
        if (factory == null) {
            factory = ReferenceFactory()
            referenceFactory = factory
        }
        return factory
    }

    override fun reset() {
        super.reset()
        nextIndex = startIndex
    }

    fun constrain(
        dpBy: ModifierChain,
        value: LayoutReference,
        block: (ReferenceConstraints) -> Unit,
    ): ModifierChain {
        @Suppress("UNUSED_VARIABLE")
        val enabled = changesEnabled
        return dpBy.then(ConstrainModifier(value, block))
    }

    fun createReference(): LayoutReference {
        // nextIndex is incremented before the constructor runs. On an empty list the first call
        // reads slot 0, misses, and adds LayoutReference(1) at index 0; after reset, the same call
        // returns that object.
        val value = references.getOrNull(
            nextIndex++,
        ) ?: LayoutReference(nextIndex).also { references.add(it) }

        return value
    }

    private class ConstrainModifier(
        private val reference: LayoutReference,
        private val block: (ReferenceConstraints) -> Unit,
    ) : InspectableModifier(
        run {
            InspectorSupport.isDebugEnabled()
            InspectorSupport.emptyInfo()
        },
    ), ParentDataProvider {

        override fun provideParentData(): Any {
            return createData()
        }

        fun createData(): ReferenceConstraintData {
            return ReferenceConstraintData(reference, block)
        }

        // Only block takes part in equality and hashing; reference does not.
        override fun equals(other: Any?): Boolean {
            return block == (
                    (other as? ConstrainModifier)
                        ?.block
                    )
        }

        override fun hashCode(): Int {
            return block.hashCode()
        }
    }

    inner class ReferenceFactory {
        /**
         * Each destructured component calls createReference, so val (a, b) = createReferences()
         * takes the next two references in order.
         */
        operator fun component1(): LayoutReference = createReference()

        operator fun component2(): LayoutReference = createReference()

        operator fun component3(): LayoutReference = createReference()

        operator fun component4(): LayoutReference = createReference()
    }
}
