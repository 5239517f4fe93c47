/*
 * Supplies a getOrderBitLength from the module's addOnMultiWindowModeChangedListener result
 * through the static provide, which applies Preconditions.checkNotNull. get and create both
 * delegate to it.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiRIPEMD160WithRSAEncryption implements
Factory<getOrderBitLength>{
private RepoSourceModule repoModule;

public getOrderBitLength create(){
return provide(repoModule);


} public static getOrderBitLength provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.addOnMultiWindowModeChangedListener());

}

@Override
public Object get(){
return create();
}
}
