package o;

/**
 * Only a read operation; results are wrapped in Resource and delivered as a Flow.
 */
public interface PayoutAccountRepository {

    /**
     * Reads the account with the given [payoutAccountID].
     *
     * @param payoutAccountID the payout account ID
     */
    kotlinx.coroutines.flow.Flow<Resource<PayoutAccount>> read(String payoutAccountID);
}
