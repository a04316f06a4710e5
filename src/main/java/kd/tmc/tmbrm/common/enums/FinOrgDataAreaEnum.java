/*
 * Splits financial-institution data by area into domestic, overseas and a combined total, coded D,
 * O and A. Each area has a localized label and a reverse lookup from code.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @description: 金融机构 - 数据区域
 */
public enum FinOrgDataAreaEnum {

    DOMESTIC(new MultiLangEnumBridge("境内", "FinOrgDataAreaEnum_0", "tmc-tmbrm-common"), "D"),
    OVERSEA(new MultiLangEnumBridge("境外", "FinOrgDataAreaEnum_1", "tmc-tmbrm-common"), "O"),
    ALL(new MultiLangEnumBridge("合计", "FinOrgDataAreaEnum_2", "tmc-tmbrm-common"), "A");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private FinOrgDataAreaEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Returns null for any code other than D, O or A, null included, so ALL is chosen only by an
     * explicit "A" and never as a default.
     */
    public static FinOrgDataAreaEnum getEnumByValue(String value) {
        FinOrgDataAreaEnum result = null;
        FinOrgDataAreaEnum[] enums = values();
        for (FinOrgDataAreaEnum areaEnum: enums) {
            if (areaEnum.getValue().equals(value)) {
                result = areaEnum;
                break;
            }
        }
        return result;
    }
}
