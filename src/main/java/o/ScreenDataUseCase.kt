/*
 * Streams ScreenData: each repository value is kept in deviceUtils, then the stream switches to
 * the section updates and builds a ScreenData from each.
 */
package o

class ScreenDataUseCase @InjectConstructor constructor(
    private val livenessDataProvider: ScreenDataRepository
) : StreamUseCase<ScreenData>() {

    private var deviceUtils: DeviceUtils? = null

    override fun buildStream(): DataStream<ScreenData> {
        return livenessDataProvider.read().map {
            // Each new value replaces the cached one used by the later mapping steps.
            deviceUtils = it
        }.switchMap {
            livenessDataProvider.observeSections()
        }.map { identificationData ->
            ScreenData(
                identificationData.sections().sortedWith { o1, o2 ->
                    compareValues(o1.metadata().order(),
                        o2.metadata().order())
                }.let {
                    // Sections arrive sorted ascending by metadata order, e.g. 3, 1, 2 become 1,
                    // 2, 3.
                    SectionMapper.map(it, deviceUtils)
                },
                deviceUtils?.titles()?.let {
                    SECObjectIdentifiers.read(it)
                },
                deviceUtils?.instructions()?.let {
                    SECObjectIdentifiers.read(it)
                },
                deviceUtils?.imageUrl()
            )
        }
    }
}
