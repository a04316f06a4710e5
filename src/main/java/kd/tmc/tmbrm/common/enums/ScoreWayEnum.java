/*
 * Names three ways a score can be produced: by plugin, by taking a value from conditions, or by
 * formula. They are coded P, C and M with localized labels, and a code resolves to its way.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @description: 评分方式
 */
public enum ScoreWayEnum {

    PLUGIN(new MultiLangEnumBridge("插件", "ScoreWayEnum_0", "tmc-tmbrm-common"), "P"),
    CONDITION(new MultiLangEnumBridge("按条件取值", "ScoreWayEnum_1", "tmc-tmbrm-common"), "C"),
    /**
     * FORMULA is coded "M", so a lookup with "F" finds nothing.
     */
    FORMULA(new MultiLangEnumBridge("公式", "ScoreWayEnum_2", "tmc-tmbrm-common"), "M");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private ScoreWayEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Null or unmatched codes return null.
     */
    public static ScoreWayEnum getEnumByValue(String value) {
        ScoreWayEnum result = null;
        ScoreWayEnum[] enums = values();
        for (ScoreWayEnum scoreWayEnum: enums) {
            if (scoreWayEnum.getValue().equals(value)) {
                result = scoreWayEnum;
                break;
            }
        }
        return result;
    }
}
