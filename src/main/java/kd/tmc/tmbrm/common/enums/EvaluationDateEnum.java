/*
 * Offers the evaluation date choices this year, last year and custom. They are stored as the
 * single-letter codes T, L and C beside localized labels, with a lookup from code to constant.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @Description 评估日期
 */
public enum EvaluationDateEnum {

    THIS(new MultiLangEnumBridge("今年", "EvaluationDateEnum_0", "tmc-tmbrm-common"), "T"),
    LAST(new MultiLangEnumBridge("去年", "EvaluationDateEnum_1", "tmc-tmbrm-common"), "L"),
    CUSTOM(new MultiLangEnumBridge("自定义", "EvaluationDateEnum_2", "tmc-tmbrm-common"), "C");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private EvaluationDateEnum(MultiLangEnumBridge enumBridge, String value) {
        this.enumBridge = enumBridge;
        this.value = value;
    }

    /**
     * The label is loaded through the bridge on every call.
     */
    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Does an exact, case-sensitive match against each code in declaration order, so "t" or null
     * yields null rather than THIS.
     */
    public static EvaluationDateEnum getEnumByValue(String value) {
        EvaluationDateEnum result = null;
        EvaluationDateEnum[] enums = values();
        for (EvaluationDateEnum evaluationDateEnum: enums) {
            if (evaluationDateEnum.getValue().equals(value)) {
                result = evaluationDateEnum;
                break;
            }
        }
        return result;
    }
}
