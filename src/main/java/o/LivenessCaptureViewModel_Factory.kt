package o

class LivenessCaptureViewModel_Factory(
    val logger: InstanceLogger,
    val scope: DependencyScope,
    val parameters: DefinitionParameters?
)
