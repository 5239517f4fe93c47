/*
 * Streams the customer's accounts from the repository, converting every item of each emitted list
 * through AccountMapper.
 */
package app

class GetAccountsUseCase @Injectable constructor(
    private val repository: CustomerRepository
) :
    ObservableUseCase<List<Account>>() {

    override fun execute(): DataStream<List<Account>> =
        repository.getAccounts().map { accounts ->
            accounts.map { account -> AccountMapper.toAccount(account) }
        }
}
