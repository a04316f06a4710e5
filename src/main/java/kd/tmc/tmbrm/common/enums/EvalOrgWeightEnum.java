/*
 * Pairs the two ways of weighting organizations in an evaluation with the codes average and org
 * and with multilingual labels. The AVERAGE label's default text says no weight is set and the
 * average is taken.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum EvalOrgWeightEnum {

    AVERAGE(new MultiLangEnumBridge("不设置（取平均值）", "EvalOrgWeightEnum_00", "tmc-tmbrm-common"), "average"),
    ORG(new MultiLangEnumBridge("按组织设置", "EvalOrgWeightEnum_01", "tmc-tmbrm-common"), "org");

    private MultiLangEnumBridge enumBridge;

    private String value;

    private EvalOrgWeightEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Exact, case-sensitive match on the code; "org" gives ORG, and anything unmatched, including
     * null, returns null.
     */
    public static EvalOrgWeightEnum getEnumByValue(String value) {
        EvalOrgWeightEnum res = null;
        for (EvalOrgWeightEnum enumVal : EvalOrgWeightEnum.values()) {
            if (enumVal.getValue().equals(value)) {
                res = enumVal;
                break;
            }
        }
        return res;
    }
}
