/*
 * Sets the receiver's enrollment repository field directly. Each call overwrites the earlier
 * value, and the argument is stored as given with no null check.
 */
package o;

import common.EnrollmentRepository;

import shared.MemberInjector;

import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver;

public final class MatrixHceReceiverMembersInjector implements MemberInjector<MatrixHceBroadcastReceiver> {
    public static void injectEnrollmentRepository(MatrixHceBroadcastReceiver receiver, EnrollmentRepository enrollmentRepository) {
        receiver.enrollmentRepository = enrollmentRepository;
    }
}
