/*
 * A factory for readDERCertificate. provide calls addOnConfigurationChangedListener on the given
 * module and passes the result through Preconditions.checkNotNull, and get goes through create to
 * provide.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA512WithRSAEncryption implements
Factory<readDERCertificate>{
private RepoSourceModule repoModule;

public readDERCertificate create(){
return provide(repoModule);


} public static readDERCertificate provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.addOnConfigurationChangedListener());

}

@Override
public Object get(){
return create();
}
}
