/*
 * Maps the stored business type code of an access application to a constant with a multilingual
 * label; each code is the same text as its constant's name.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum AccessBusiTypeEnum {

    NEW(new MultiLangEnumBridge("新银行准入", "AccessBusiTypeEnum_01", "tmc-tmbrm-common"), "NEW"),
    BRANCH(new MultiLangEnumBridge("银行分支行准入", "AccessBusiTypeEnum_02", "tmc-tmbrm-common"), "BRANCH"),
    OTHER(new MultiLangEnumBridge("非银行金融机构准入", "AccessBusiTypeEnum_03", "tmc-tmbrm-common"), "OTHER");

    private MultiLangEnumBridge enumBridge;

    private String value;

    private AccessBusiTypeEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Scans values() for an exact, case-sensitive match on the code, so "BRANCH" returns BRANCH,
     * while "branch", an unknown code or null returns null instead of throwing as valueOf would.
     */
    public static AccessBusiTypeEnum getEnumByValue(String value) {
        AccessBusiTypeEnum res = null;
        for (AccessBusiTypeEnum enumVal : AccessBusiTypeEnum.values()) {
            if (enumVal.getValue().equals(value)) {
                res = enumVal;
                break;
            }
        }
        return res;
    }
}
