/*
 * Assigns the job's enrollment repository field directly. Each call replaces the earlier value,
 * and no null check is made.
 */
package o;

import common.EnrollmentRepository;

import shared.MemberInjector;

import ro.fenbeto.commons.manager.matrixhce.job.TriggerRepersoJob;

public final class TriggerRepersoJobMembersInjector implements MemberInjector<TriggerRepersoJob> {
    public static void injectEnrollmentRepository(TriggerRepersoJob triggerRepersoJob, EnrollmentRepository enrollmentRepository) {
        triggerRepersoJob.enrollmentRepository = enrollmentRepository;
    }
}
