/*
 * Interface that extends BaseJobSource and adds no members of its own.
 */
package o;

public interface JobSource extends BaseJobSource {
}
