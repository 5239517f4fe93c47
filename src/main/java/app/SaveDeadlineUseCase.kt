/*
 * Saves an absolute deadline, computed from a duration parameter, through the timestamp store.
 */
package app

import java.util.Date

class SaveDeadlineUseCase @ConstructorMarker constructor(
    private val timestampStore: TimestampStore,
) : UseCase<DurationParams, Unit>() {

    override fun createOperation(): Operation<Unit> {
        return Operation.of {
            // Adds the duration to the current epoch millis, so 60000 stores a time one minute
            // ahead.
            timestampStore
                .saveTimestamp(
                    params().durationMillis() + Date().time
                )
        }
    }
}
