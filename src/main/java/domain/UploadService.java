/*
 * Upload service type that declares no members of its own; all its behaviour comes from
 * BaseService specialised to ServiceEvent.
 */
package domain;

public final class UploadService extends BaseService<ServiceEvent> {
}
