/*
 * Lists the four states an evaluation report can be in. Each state pairs a localized label with a
 * lowercase code string, and a code can be resolved back to its constant.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum EvalReportStatusEnum {
    WAIT_CHECK(new MultiLangEnumBridge("待核定", "EvalReportStatusEnum_00", "tmc-tmbrm-common"), "waitcheck"),
    CHECKED(new MultiLangEnumBridge("已核定", "EvalReportStatusEnum_01", "tmc-tmbrm-common"), "checked"),
    TERMINATED(new MultiLangEnumBridge("已终止", "EvalReportStatusEnum_02", "tmc-tmbrm-common"), "terminated"),
    REJECT(new MultiLangEnumBridge("核定驳回", "EvalReportStatusEnum_03", "tmc-tmbrm-common"), "reject");

    private MultiLangEnumBridge enumBridge;
    private String value;


    private EvalReportStatusEnum(MultiLangEnumBridge enumBridge, String value) {
        this.enumBridge = enumBridge;
        this.value = value;
    }

    /**
     * Loads the label through the bridge afresh on each call instead of keeping it as a string.
     */
    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Scans all constants in declaration order with case-sensitive equals. It returns null for a
     * null, unknown or differently cased code, so callers must check the result.
     */
    public static EvalReportStatusEnum getEnumByValue(String value) {
        EvalReportStatusEnum result = null;
        EvalReportStatusEnum[] enums = values();
        for (EvalReportStatusEnum statusEnum: enums) {
            if (statusEnum.getValue().equals(value)) {
                result = statusEnum;
                break;
            }
        }
        return result;
    }
}
