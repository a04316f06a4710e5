/*
 * Lists five states of an evaluation task: awaiting evaluation, submitted, audited, ratified and
 * terminated. Each state is coded by a single capital letter with a localized label, and
 * getEnumByValue turns a stored letter back into its constant.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @Description 评价单状态
 */
public enum EvaluationTaskStatusEnum {

    UNSETTLE(new MultiLangEnumBridge("待评价", "EvaluationTaskStatusEnum_0", "tmc-tmbrm-common"), "U"),
    COMMITTED(new MultiLangEnumBridge("已提交", "EvaluationTaskStatusEnum_1", "tmc-tmbrm-common"), "C"),
    AUDIT(new MultiLangEnumBridge("已审核", "EvaluationTaskStatusEnum_2", "tmc-tmbrm-common"), "A"),
    RATIFY(new MultiLangEnumBridge("已核定", "EvaluationTaskStatusEnum_3", "tmc-tmbrm-common"), "R"),
    TERMINATED(new MultiLangEnumBridge("已终止", "EvaluationTaskStatusEnum_4", "tmc-tmbrm-common"), "T");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private EvaluationTaskStatusEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Codes are unique within this enum, so at most one constant matches. A lowercase letter, null
     * or unknown code returns null.
     */
    public static EvaluationTaskStatusEnum getEnumByValue(String value) {
        EvaluationTaskStatusEnum result = null;
        EvaluationTaskStatusEnum[] enums = values();
        for (EvaluationTaskStatusEnum status: enums) {
            if (status.getValue().equals(value)) {
                result = status;
                break;
            }
        }
        return result;
    }
}
