/*
 * Empty package-private abstract base type with no members of its own.
 */
package core;

abstract class ImageCaptureSupport {
}
