/*
 * Sets a DSTU7564Mappings instance on a MappingsHolder by calling that holder's setMappings
 * method.
 */
package app;

public final class MappingsHolderInjector implements ZoomImageViewZoomVariables<MappingsHolder> {
    public static void injectMappings(MappingsHolder obj, DSTU7564Mappings entryPoint) {
        obj.setMappings(entryPoint);
    }
}
