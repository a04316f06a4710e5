/*
 * Maps the one-letter status code stored on an archive to a constant with a multilingual label.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum ArchivesStatusEnum {

    BUILDING(new MultiLangEnumBridge("建档中", "ArchivesStatusEnum_00", "tmc-tmbrm-common"), "B"),
    EFFECTIVE(new MultiLangEnumBridge("已生效", "ArchivesStatusEnum_01", "tmc-tmbrm-common"), "E"),
    CHANGING(new MultiLangEnumBridge("变更中", "ArchivesStatusEnum_02", "tmc-tmbrm-common"), "C");

    private MultiLangEnumBridge enumBridge;

    private String value;

    private ArchivesStatusEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Matches the code exactly, so "E" gives EFFECTIVE while "e", null or an unknown code returns
     * null. The code B means BUILDING here, whereas BankInstNatureEnum uses B for COMMERCE, so a
     * code only has meaning together with its enum.
     */
    public static ArchivesStatusEnum getEnumByValue(String value) {
        ArchivesStatusEnum res = null;
        for (ArchivesStatusEnum enumVal : ArchivesStatusEnum.values()) {
            if (enumVal.getValue().equals(value)) {
                res = enumVal;
                break;
            }
        }
        return res;
    }
}
