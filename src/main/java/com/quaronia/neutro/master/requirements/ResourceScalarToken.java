/*
 * Operand token for a single-valued resource. In script form it reads the named entry of cResMap
 * and calls getValue() on it; for example, mem becomes cResMap.get("mem").getValue().
 */
package com.quaronia.neutro.master.requirements;

public class ResourceScalarToken extends DefaultToken {

	public ResourceScalarToken(String value) {
		super(Token.Type.RESOURCE_SCALAR, value);
	}

	@Override
	public final String getValueAsCRes() {
		return RequirementsScript.SCRIPT_ARG_CRESMAP + ".get(\"" + this.getValue() + "\")";
	}
	
	@Override
	public final String getScriptedValue() {
		return this.getValueAsCRes() + ".getValue()";
	}
}
