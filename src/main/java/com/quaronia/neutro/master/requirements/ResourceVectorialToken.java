/*
 * Operand token for a multi-valued resource, whose name arrives without the [] suffix. The part
 * before the first dot serves as the loop index: getFor emits a loop over the resource's values,
 * and getScriptedValue reads the value at that index.
 */
package com.quaronia.neutro.master.requirements;

public class ResourceVectorialToken extends DefaultToken {
	private String[] splittedValue;

	public ResourceVectorialToken(String value) {
		super(Token.Type.RESOURCE_VECTORIAL, value);
		this.splittedValue = value.split("\\.");
	}

	@Override
	public final String getValueAsCRes() {
		return RequirementsScript.SCRIPT_ARG_CRESMAP + ".get(\"" + this.getValue() + "\")";
	} 

	@Override
	public final String getScriptedValue() {
		return this.getValueAsCRes() + ".getValue(" 
				+ this.splittedValue[0] 
				+ ")";
	}

	@Override
	public final String getFor() {
		// For disk.size this gives for(disk = 0; disk < cResMap.get("disk.size").getNumValues() &&
		// !evaluationVar; disk++), which stops once a value satisfies the expression.
		return "for(" + this.splittedValue[0] + " = 0"
				+ "; " 
				+ this.splittedValue[0] + " < " 
				+ RequirementsScript.SCRIPT_ARG_CRESMAP + ".get(\"" 
				+ this.getValue() + "\")"
				+ ".getNumValues()"
				+ " && !" + RequirementsScript.SCRIPT_EVAL_VAR 
				+ "; " 
				+ this.splittedValue[0] + "++)";
	}

	@Override
	public final String getPrefixValue() {
		return this.splittedValue[0];
	}
}
