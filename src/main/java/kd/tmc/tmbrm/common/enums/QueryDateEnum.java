/*
 * Holds the statistics-date choices for relationship queries: current year, last year or custom.
 * Each choice has a lowercase code and a localized label, plus a lookup from code to constant.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @description: 关系查询 - 统计日期 枚举
 */
public enum QueryDateEnum {

    CURRYEAR(new MultiLangEnumBridge("本年", "QueryDateEnum_0", "tmc-tmbrm-common"), "curryear"),
    LASTYEAR(new MultiLangEnumBridge("上年", "QueryDateEnum_1", "tmc-tmbrm-common"), "lastyear"),
    CUSTOM(new MultiLangEnumBridge("自定义", "QueryDateEnum_2", "tmc-tmbrm-common"), "custom");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private QueryDateEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Compares each code with equals in declaration order and stops at the first hit. "CURRYEAR"
     * or null returns null because only the lowercase codes match.
     */
    public static QueryDateEnum getEnumByValue(String value) {
        QueryDateEnum result = null;
        QueryDateEnum[] enums = values();
        for (QueryDateEnum dateEnum: enums) {
            if (dateEnum.getValue().equals(value)) {
                result = dateEnum;
                break;
            }
        }
        return result;
    }
}
