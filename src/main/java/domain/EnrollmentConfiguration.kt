/*
 * Holds one immutable enrollment record whose values are all passed to the constructor and kept in
 * private read-only properties. Only a few of those values are exposed through getters; the rest
 * are read inside the class only by hashCode, which folds every property into one Int. isEligible
 * does not read a property directly: it hands the whole instance to dispatch and returns that
 * result as a Boolean. No method changes state, so calls can come in any order.
 */
package domain

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

/**
 * Every constructor parameter is a private val, so after construction no property is reassigned;
 * nullable ones (token, notes, issued, externalReference, hint, overdraft, list) may legitimately
 * hold null and are hashed as 0 in that case.
 */
class EnrollmentConfiguration(
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val summary: String,
    private val note: String,
    private val timestamp: Long,
    private val reference: String,
    private val residencePermit: ResidencePermit,
    private val sydeVio: GenericSydeVioBuilderCompanion,
    private val code: String,
    private val visa: Visa,
    private val stepBuilder: SydeVioStepBuilder,
    private val token: String?,
    private val flowSteps: FlowSteps,
    private val drivingLicence: DrivingLicence,
    private val name: String,
    private val kind: String,
    private val tags: List<String>,
    private val labels: List<String>,
    private val serial: Long,
    private val amount: Double,
    private val active: Boolean,
    private val visible: Boolean,
    private val verified: Boolean,
    private val notes: String?,
    private val count: Int,
    private val index: Int,
    private val issued: Date?,
    private val externalReference: String?,
    private val confirmed: Boolean,
    private val locked: Boolean,
    private val header: String,
    private val footer: String,
    private val label: String,
    private val caption: String,
    private val hint: String?,
    private val hidden: Boolean,
    private val primary: Boolean,
    private val selected: Boolean,
    private val expanded: Boolean,
    private val editable: Boolean,
    private val pending: Boolean,
    private val completed: Boolean,
    private val archived: Boolean,
    private val blocked: Boolean,
    private val approved: Boolean,
    private val rejected: Boolean,
    private val limit: Int,
    private val offset: Int,
    private val expired: Boolean,
    private val favorite: Boolean,
    private val updated: Boolean,
    private val synced: Boolean,
    private val valid: Boolean,
    private val video: VideoCaptureVariantOptions,
    private val optional: Boolean,
    private val readOnly: Boolean,
    private val shared: Boolean,
    private val trusted: Boolean,
    private val premium: Boolean,
    private val recurring: Boolean,
    private val enabled: Boolean,
    private val category: String,
    private val status: String,
    private val source: String,
    private val channel: String,
    private val required: Boolean,
    private val level: Int,
    private val overdraft: OverdraftModel?,
    private val dialogLambda: LifecycleAwareDialogHandler,
    private val restricted: Boolean,
    private val photo: PhotoCaptureVariantOptions,
    private val preferred: Boolean,
    private val language: String,
    private val signed: Boolean,
    private val closed: Boolean,
    private val list: List<String>?,
    private val available: Boolean,
    private val message: String,
    private val identifier: String
) {

    // Builds the hash by starting from title's hash and, for each later property in declaration
    // order, multiplying the running value by 31 and adding that property's hash; e.g. if title
    // hashed to 1 and subtitle to 2, the value after the second step is 31 * 1 + 2 = 33.
    // Reordering, adding or removing a line changes every resulting hash.
    override fun hashCode(): Int {
        // Int arithmetic here wraps silently on overflow, which is expected for this many steps
        // and does not throw.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + note.hashCode()
        // Long.hashCode folds the high 32 bits into the low 32 bits with xor, so two timestamps
        // that differ only in their upper bits still give different contributions.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + residencePermit.hashCode()
        result = 31 * result + sydeVio.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + visa.hashCode()
        result = 31 * result + stepBuilder.hashCode()
        // token is nullable; Kotlin's hashCode extension on a nullable receiver yields 0 for null,
        // matching the explicit ?: 0 form used for the other nullable properties.
        result = 31 * result + token.hashCode()
        result = 31 * result + flowSteps.hashCode()
        result = 31 * result + drivingLicence.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (kind.hashCode())
        result = 31 * result + (tags.hashCode())
        result = 31 * result + (labels.hashCode())
        result = 31 * result + (serial.hashCode())
        result = 31 * result + (amount.hashCode())
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so each flag
        // changes the result in either state instead of adding 0.
        result = 31 * result + active.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + verified.hashCode()
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (count.hashCode())
        result = 31 * result + (index.hashCode())
        result = 31 * result + (issued?.hashCode() ?: 0)
        result = 31 * result + (externalReference?.hashCode() ?: 0)
        result = 31 * result + (confirmed.hashCode())
        result = 31 * result + (locked.hashCode())
        result = 31 * result + (header.hashCode())
        result = 31 * result + (footer.hashCode())
        result = 31 * result + (label.hashCode())
        result = 31 * result + (caption.hashCode())
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (hidden.hashCode())
        result = 31 * result + (primary.hashCode())
        result = 31 * result + (selected.hashCode())
        result = 31 * result + (expanded.hashCode())
        result = 31 * result + (editable.hashCode())
        result = 31 * result + (pending.hashCode())
        result = 31 * result + (completed.hashCode())
        result = 31 * result + (archived.hashCode())
        result = 31 * result + (blocked.hashCode())
        result = 31 * result + (approved.hashCode())
        result = 31 * result + (rejected.hashCode())
        result = 31 * result + (limit.hashCode())
        result = 31 * result + (offset.hashCode())
        result = 31 * result + (expired.hashCode())
        result = 31 * result + (favorite.hashCode())
        result = 31 * result + (updated.hashCode())
        result = 31 * result + (synced.hashCode())
        result = 31 * result + (valid.hashCode())
        result = 31 * result + (video.hashCode())
        result = 31 * result + (optional.hashCode())
        result = 31 * result + (readOnly.hashCode())
        result = 31 * result + (shared.hashCode())
        result = 31 * result + (trusted.hashCode())
        result = 31 * result + (premium.hashCode())
        result = 31 * result + (recurring.hashCode())
        result = 31 * result + (enabled.hashCode())
        result = 31 * result + (category.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (source.hashCode())
        result = 31 * result + (channel.hashCode())
        result = 31 * result + (required.hashCode())
        result = 31 * result + (level.hashCode())
        // A null overdraft contributes 0, so a null value and an OverdraftModel whose own hash is
        // 0 add the same amount at this step.
        result = 31 * result + (overdraft?.hashCode() ?: 0)
        // The handler's hash comes from its own hashCode, so this step is stable only as long as
        // that implementation is.
        result = 31 * result + (dialogLambda.hashCode())
        result = 31 * result + (restricted.hashCode())
        result = 31 * result + (photo.hashCode())
        result = 31 * result + (preferred.hashCode())
        result = 31 * result + (language.hashCode())
        result = 31 * result + (signed.hashCode())
        result = 31 * result + (closed.hashCode())
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (available.hashCode())
        result = 31 * result + (message.hashCode())
        result = 31 * result + (identifier.hashCode())
        // The value is the last running total after all properties have been folded in; it can be
        // negative because of wraparound.
        return result
    }

    // This getter and the ones that follow return the stored value unchanged; each value is fixed
    // at construction, so repeated calls give the same result.
    fun isHidden(): Boolean {
        return hidden
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getCount(): Int {
        return count
    }

    fun isAvailable(): Boolean {
        return available
    }

    // Returns the same DrivingLicence reference that was passed in, not a copy, so callers share
    // that object with this instance.
    fun getDrivingLicence(): DrivingLicence {
        return drivingLicence
    }

    fun isSynced(): Boolean {
        return synced
    }

    fun isRecurring(): Boolean {
        return recurring
    }

    fun getMessage(): String {
        return message
    }

    // Returns the handler reference given to the constructor; this same object also feeds
    // hashCode.
    fun getDialogLambda(): LifecycleAwareDialogHandler {
        return dialogLambda
    }

    // Passes this instance in a one-element array together with its identity hash code, then casts
    // the returned value to Boolean; a null or non-Boolean result makes the cast throw instead of
    // returning false.
    fun isEligible(): Boolean {
        // Resolved through the class's keyed member dispatcher
        return dispatch(arrayOf<Any>(this), -1549324560, 1549324563, System.identityHashCode(this)) as Boolean
    }

    // Returns the identifier string as given at construction; it is also the final property folded
    // into hashCode.
    fun getIdentifier(): String {
        return identifier
    }
}
