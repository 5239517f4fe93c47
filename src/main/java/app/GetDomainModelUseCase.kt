package app

class GetDomainModelUseCase constructor(private val repository: ModelRepository):
    UseCase<DomainModel>() {
    override fun buildStream(): ResultStream<DomainModel> {
        return repository.fetch().map {
            ModelMapper.toDomain(it)
        }
    }
}
