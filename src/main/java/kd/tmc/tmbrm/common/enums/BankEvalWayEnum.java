/*
 * Pairs each of the two bank evaluation ways with a lower-case stored code and a multilingual
 * label.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum BankEvalWayEnum {
	
	HEAD(new MultiLangEnumBridge("按银行总行评价","BankEvalWayEnum_0", "tmc-tmbrm-common"), "head"),
	BRANCH(new MultiLangEnumBridge("按金融机构分支行评价", "BankEvalWayEnum_1", "tmc-tmbrm-common"), "branch");
	
	private MultiLangEnumBridge enumBridge;
	
	private String value;
	
	private BankEvalWayEnum(MultiLangEnumBridge enumBridge, String value) {
		this.enumBridge = enumBridge;
		this.value = value;
	}
	
	public String getEnumBridge() {
		return this.enumBridge.loadKDString();
	}
	
	public String getValue() {
		return this.value;
	}
	
	/**
	 * Compares against the lower-case codes, so "head" returns HEAD. "HEAD", which valueOf
	 * accepts, returns null here, as do null and unknown codes.
	 */
	public static BankEvalWayEnum getEnumByValue(String value) {
		BankEvalWayEnum res = null;
		
		for (BankEvalWayEnum enumVal : BankEvalWayEnum.values()) {
			if (enumVal.getValue().equals(value)) {
				res = enumVal;
				break;
			}
		}
		
		return res;
	}

}
