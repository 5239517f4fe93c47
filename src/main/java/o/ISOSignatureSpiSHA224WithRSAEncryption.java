/*
 * Produces an engineGenerateCertificate by calling ensureViewModelStore on the module inside the
 * static provide and checking the result with Preconditions.checkNotNull. get and create both
 * route there.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA224WithRSAEncryption implements
Factory<engineGenerateCertificate>{
private RepoSourceModule repoModule;

public engineGenerateCertificate create(){
return provide(repoModule);


} public static engineGenerateCertificate provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.ensureViewModelStore());

}

@Override
public Object get(){
return create();
}
}
