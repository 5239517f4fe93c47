/*
 * Supplies IssuingAuthorityInfo items by overriding MappedFlowSource: upstream takes the Outcome
 * flow from keyUtil, mapItem converts each authority, and emptyValue provides a blank record.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.KeyUtil

class IssuingAuthoritySource @InjectConstructor constructor(
    private val keyUtil: KeyUtil
) : MappedFlowSource() {

    companion object {
        // Reading the field makes KeyUtil initialize together with this class.
        init {
            KeyUtil.ActivityViewModelLazyKt
        }
    }

    /**
     * Anything other than an IssuingAuthority makes the cast throw ClassCastException.
     */
    override fun mapItem(o: Any): Any {
        return convert(o as IssuingAuthority)
    }

    override fun emptyValue(): Any {
        return createEmpty()
    }

    protected fun convert(issuingAuthority: IssuingAuthority): IssuingAuthorityInfo {
        return IssuingAuthorityMapper.toInfo(
            issuingAuthority
        )
    }

    /**
     * Every string is empty and the list has no elements.
     */
    protected fun createEmpty(): IssuingAuthorityInfo {
        return IssuingAuthorityInfo(
            "",
            "",
            emptyList<String>(),
            ""
        )
    }

    override fun upstream(): Flow<Outcome<IssuingAuthority>> {
        return keyUtil.ActivityViewModelLazyKt()
    }
}
