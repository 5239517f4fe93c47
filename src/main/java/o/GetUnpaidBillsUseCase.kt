package o

import shared.Factory
import ro.fenbeto.commons.model.BillModel

public class GetUnpaidBillsUseCase @Inject public constructor() : UseCase<BillsQuery, List<BillModel>>() {
    override fun buildUseCase(): Task<List<BillModel>> {
        return Task.Factory.fromCallable(Task.Companion) {
            SequenceUtils.toList(SequenceUtils.filter(params().billsResponse().bills().asSequence(), UnpaidBillFilter))
        }
    }
}
