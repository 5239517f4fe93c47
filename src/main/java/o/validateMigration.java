/*
 * Declares two float-to-float mappings that an implementer must supply.
 */
package o;

public interface validateMigration {
    float ActivityViewModelLazyKt(float f);

    float RemoteActionCompatParcelizer(float f);
}
