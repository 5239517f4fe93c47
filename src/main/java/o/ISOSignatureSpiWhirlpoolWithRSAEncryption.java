/*
 * A factory for PEMUtil whose static provide builds one from a DeviceInfo2 through
 * o.IconCompatParcelizer and passes it through Preconditions.checkNotNull.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiWhirlpoolWithRSAEncryption implements
Factory<PEMUtil>{
private RepoSourceModule repoModule;
private Provider<DeviceInfo2>provider;

public PEMUtil create(){
throw new NullPointerException();


}

public static PEMUtil provide(RepoSourceModule instance,
DeviceInfo2 deviceInfo){
return Preconditions
.checkNotNull(o.IconCompatParcelizer(deviceInfo));

}

@Override
public Object get(){
return create();
}
}
