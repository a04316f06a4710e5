/*
 * Maps the one-letter code for a bank institution's nature to one of six constants with
 * multilingual labels.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum BankInstNatureEnum {
	
	STATE(new MultiLangEnumBridge("国有银行","BankInstNatureEnum_0","tmc-tmbrm-common"),"S"),
	POLICY(new MultiLangEnumBridge("政策性银行","BankInstNatureEnum_1","tmc-tmbrm-common"), "P"),
	/**
	 * The codes do not always repeat the constant's first letter: COMMERCE is stored as B and
	 * CREDIT as L, so a code and a constant name cannot be swapped.
	 */
	COMMERCE(new MultiLangEnumBridge("商业银行","BankInstNatureEnum_2","tmc-tmbrm-common"), "B"),
	CREDIT(new MultiLangEnumBridge("信用社","BankInstNatureEnum_3","tmc-tmbrm-common"), "L"),
	FOREIGN(new MultiLangEnumBridge("外资银行","BankInstNatureEnum_4","tmc-tmbrm-common"), "F"),
	OTHER(new MultiLangEnumBridge("其它","BankInstNatureEnum_5","tmc-tmbrm-common"), "O");
	
	private MultiLangEnumBridge enumBridge;
	
	private String value;
	
	private BankInstNatureEnum(MultiLangEnumBridge enumBridge, String value) {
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
	 * Linear scan with exact matching; "B" returns COMMERCE, and a null or unmatched code returns
	 * null.
	 */
	public static BankInstNatureEnum getEnumByValue(String value) {
		BankInstNatureEnum res = null;
		
		for (BankInstNatureEnum enumVal : BankInstNatureEnum.values()) {
			if (enumVal.getValue().equals(value)) {
				res = enumVal;
				break;
			}
		}
		
		return res;
	}

}
