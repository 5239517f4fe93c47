/*
 * A factory that returns the module's addMenuProvider result as a readPEMCRL, wrapped in
 * Preconditions.checkNotNull by provide. get delegates to create, which delegates to provide.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA256WithRSAEncryption implements
Factory<readPEMCRL>{
private RepoSourceModule repoModule;

public readPEMCRL create(){
return provide(repoModule);


} public static readPEMCRL provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.addMenuProvider());

}

@Override
public Object get(){
return create();
}
}
