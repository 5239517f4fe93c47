package o;

import domain.DocumentType;

public final class RangeParams extends AnnotationBasedTypeDescriptor
{
    RangeParams(final DocumentType documentType) {
        super(SdkTokenDefaults.DEFAULT);
    }
    
    private RangeParams() {
        super(alwaysThrow());
    }
    
    // Throws before the superclass constructor runs, so this constructor never completes.
    private static <T> T alwaysThrow() {
        throw null;
    }
}
