/*
 * Mutable holder for three values: a list of ICAOObjectIdentifiers, an OpenBankingLoginDataModel
 * and a Boolean flag. Each field defaults to null and has a plain getter and setter.
 */
package o;

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel;

public final class SignerAttribute {
	
	private java.util.List<ICAOObjectIdentifiers> identifiers = null;
	private OpenBankingLoginDataModel loginData = null;
	private Boolean flag = null;

	public SignerAttribute() {
		// Both the no-argument and the byte constructor end in the three-argument one with every
		// field null. The byte value is not stored.
		this((byte) 0);
	}

	public SignerAttribute(byte b) {
		this(null, null, null);
	}

	public SignerAttribute(java.util.List<ICAOObjectIdentifiers> identifiers, OpenBankingLoginDataModel loginData, Boolean flag) {
		super();
		this.identifiers = identifiers;
		this.loginData = loginData;
		this.flag = flag;
	}

	// GETELE

	public Boolean getFlag() {
		return flag;
	}

	public OpenBankingLoginDataModel getLoginData() {
		return loginData;
	}

	public java.util.List<ICAOObjectIdentifiers> getIdentifiers() {
		return identifiers;
	}
	
	// SETTERE
	
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}
	
	public void setLoginData(OpenBankingLoginDataModel loginData) {
		this.loginData = loginData;
	}
	
	public void setIdentifiers(java.util.List<ICAOObjectIdentifiers> identifiers) {
		this.identifiers = identifiers;
	}

}
