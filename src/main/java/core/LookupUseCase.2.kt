package core

class LookupUseCase @InjectConstructor constructor(private val video: LookupService) : ParamsUseCase<LookupParams, String>() {

    /**
     * Reads the key from params() each time the operation is built.
     */
    override fun buildParamsOperation(): Operation<String> =
        video.lookup(params().key())

}
