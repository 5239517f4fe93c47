package domain

object ProfileSummaryMapper : (ProfileEntity?) -> ProfileSummary? {
    /**
     * A null entity or null details gives null; a non-Details result fails the cast.
     */
    override fun invoke(entity: ProfileEntity?): ProfileSummary? = entity?.let {
        // The details are read through the entity's static dispatcher, then mapped.
        (ProfileEntity.dispatch(arrayOf<Any?>(it), 442618726, -442618724, System.identityHashCode(it)) as ProfileData.Details?)?.let { details -> Digest384Mapper.map(details) }
    }
}
