/*
 * A factory for getNamedCurveOid. provide returns the module's addOnContextAvailableListener
 * result through Preconditions.checkNotNull, and get calls create, which calls provide with the
 * stored module.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA1WithRSAEncryption implements
Factory<getNamedCurveOid>{
private RepoSourceModule repoModule;

public getNamedCurveOid create(){
return provide(repoModule);


} public static getNamedCurveOid provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.addOnContextAvailableListener());

}

@Override
public Object get(){
return create();
}
}
