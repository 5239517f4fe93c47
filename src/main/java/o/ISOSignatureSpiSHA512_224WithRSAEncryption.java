/*
 * Supplies an X509CRLObject taken from the module's addOnPictureInPictureModeChangedListener call
 * and checked by Preconditions.checkNotNull in provide. get calls create, which calls provide.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA512_224WithRSAEncryption implements
Factory<X509CRLObject>{
private RepoSourceModule repoModule;

public X509CRLObject create(){
return provide(repoModule);


} public static X509CRLObject provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.addOnPictureInPictureModeChangedListener());

}

@Override
public Object get(){
return create();
}
}
