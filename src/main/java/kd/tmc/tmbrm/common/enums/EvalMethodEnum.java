/*
 * Pairs the two scoring methods, manual and automatic, with the lower-case codes manual and auto
 * and with multilingual labels.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum EvalMethodEnum {

    MANUAL(new MultiLangEnumBridge("手工评分", "EvalMethodEnum_00", "tmc-tmbrm-common"), "manual"),
    AUTO(new MultiLangEnumBridge("自动评分", "EvalMethodEnum_01", "tmc-tmbrm-common"), "auto");

    private MultiLangEnumBridge enumBridge;

    private String value;

    private EvalMethodEnum(MultiLangEnumBridge enumBridge, String value) {
        this.enumBridge = enumBridge;
        this.value = value;
    }

    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the stored code exactly; "auto" gives AUTO, while "AUTO", null or any other text
     * returns null rather than throwing.
     */
    public static EvalMethodEnum getEnumByValue(String value) {
        EvalMethodEnum res = null;
        for (EvalMethodEnum enumVal : EvalMethodEnum.values()) {
            if (enumVal.getValue().equals(value)) {
                res = enumVal;
                break;
            }
        }
        return res;
    }
}
