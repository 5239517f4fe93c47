package o

public class CanIncreaseOvdLimitUseCase @InjectConstructor constructor(
    private val digest: FeatureToggle,
    private val creator: GetRequestsUseCase,
) : ObservableUseCase<RequestsParams, Boolean>() {

    override fun buildObservable(): DataStream<Boolean> =
        creator(params().query())
            .map { addresses ->
                // true only when a request of type INCREASE_OVD_LIMIT exists and the toggle is on
                addresses.firstOrNull {
                    ProductRequest.write(arrayOf<Any?>(it), 8204618, -8204618, System.identityHashCode(it)) as RequestType? ==
                        RequestType.INCREASE_OVD_LIMIT
                } != null && digest.isEnabled()
            }


}
