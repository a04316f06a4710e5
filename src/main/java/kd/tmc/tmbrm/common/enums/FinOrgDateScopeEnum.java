/*
 * Gives four date scopes for financial-institution data: current, this year, last year, and the
 * year before last and earlier. They are coded C, Y, L and A, with localized labels and a
 * code-to-constant lookup.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum FinOrgDateScopeEnum {

    CURRENT(new MultiLangEnumBridge("当前", "FinOrgDateScopeEnum_0", "tmc-tmbrm-common"), "C"),
    YEAR(new MultiLangEnumBridge("本年", "FinOrgDateScopeEnum_1", "tmc-tmbrm-common"), "Y"),
    LAST_YEAR(new MultiLangEnumBridge("去年", "FinOrgDateScopeEnum_2", "tmc-tmbrm-common"), "L"),
    /**
     * Its code is "A", not a letter taken from the constant's name.
     */
    YEAR_BEFORE_LAST(new MultiLangEnumBridge("前年及以前", "FinOrgDateScopeEnum_3", "tmc-tmbrm-common"), "A");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private FinOrgDateScopeEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Does a case-sensitive scan; null or unmatched codes give null.
     */
    public static FinOrgDateScopeEnum getEnumByValue(String value) {
        FinOrgDateScopeEnum result = null;
        FinOrgDateScopeEnum[] enums = values();
        for (FinOrgDateScopeEnum scopeEnum: enums) {
            if (scopeEnum.getValue().equals(value)) {
                result = scopeEnum;
                break;
            }
        }
        return result;
    }
}
