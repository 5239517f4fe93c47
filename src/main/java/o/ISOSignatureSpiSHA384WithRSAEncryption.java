/*
 * Yields a CertificateFactory from the module's addContentView call. The static provide applies
 * Preconditions.checkNotNull, and create and get both lead to it using the stored module.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA384WithRSAEncryption implements
Factory<CertificateFactory>{
private RepoSourceModule repoModule;

public CertificateFactory create(){
return provide(repoModule);


} public static CertificateFactory provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.addContentView());

}

@Override
public Object get(){
return create();
}
}
