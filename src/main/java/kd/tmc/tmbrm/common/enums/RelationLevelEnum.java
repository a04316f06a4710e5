/*
 * Ranks institution levels for relationship queries: head office, province, city and other. Each
 * level has a one-letter code and a localized label, and a code maps back to the level.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @description: 关系查询 - 机构层级 枚举
 */
public enum RelationLevelEnum {

    HEAD(new MultiLangEnumBridge("总行级", "RelationLevelEnum_0", "tmc-tmbrm-common"), "H"),
    PROVINCE(new MultiLangEnumBridge("省行级", "RelationLevelEnum_1", "tmc-tmbrm-common"), "P"),
    CITY(new MultiLangEnumBridge("市行级", "RelationLevelEnum_2", "tmc-tmbrm-common"), "C"),
    OTHER(new MultiLangEnumBridge("其他", "RelationLevelEnum_3", "tmc-tmbrm-common"), "O");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private RelationLevelEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Has no fallback to OTHER: a code outside H, P, C and O, or null, returns null, so callers
     * must choose their own default.
     */
    public static RelationLevelEnum getEnumByValue(String value) {
        RelationLevelEnum result = null;
        RelationLevelEnum[] enums = values();
        for (RelationLevelEnum levelEnum: enums) {
            if (levelEnum.getValue().equals(value)) {
                result = levelEnum;
                break;
            }
        }
        return result;
    }
}
