/*
 * Tells whether a scoring item is quantitative or qualitative. It maps the codes "quantify" and
 * "quality" to constants that also carry a localized label.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @Description 评分项性质
 */
public enum EvaluationNatureEnum {
    QUANTIFY(new MultiLangEnumBridge("定量评价项目", "EvaluationNatureEnum_00", "tmc-tmbrm-common"), "quantify"),
    QUALITY(new MultiLangEnumBridge("定性评价项目", "EvaluationNatureEnum_01", "tmc-tmbrm-common"), "quality");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private EvaluationNatureEnum(MultiLangEnumBridge enumBridge, String value) {
        this.enumBridge = enumBridge;
        this.value = value;
    }

    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    /**
     * Returns the stored code, the same string getEnumByValue compares against.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Walks both constants and returns the one whose code equals the argument; any other string,
     * or null, gives null.
     */
    public static EvaluationNatureEnum getEnumByValue(String value) {
        EvaluationNatureEnum result = null;
        EvaluationNatureEnum[] enums = values();
        for (EvaluationNatureEnum natureEnum: enums) {
            if (natureEnum.getValue().equals(value)) {
                result = natureEnum;
                break;
            }
        }
        return result;
    }
}
