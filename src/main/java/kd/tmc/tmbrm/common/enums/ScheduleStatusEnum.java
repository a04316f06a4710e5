/*
 * Lists the six states of a scoring schedule: not started, to be assigned, to be evaluated,
 * evaluated, checked and terminated. Each state has a lowercase code and a localized label, and
 * getEnumByValue maps a stored code back to its constant.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @description: 评分表状态枚举
 */
public enum ScheduleStatusEnum {

    UNSTARTED(new MultiLangEnumBridge("未启动", "ScheduleStatusEnum_0", "tmc-tmbrm-common"), "unstarted"),
    TOASSIGNED(new MultiLangEnumBridge("待下达", "ScheduleStatusEnum_1", "tmc-tmbrm-common"), "toassigned"),
    TOEVALUATED(new MultiLangEnumBridge("待评价", "ScheduleStatusEnum_2", "tmc-tmbrm-common"), "toevaluated"),
    EVALUATED(new MultiLangEnumBridge("已评价", "ScheduleStatusEnum_3", "tmc-tmbrm-common"), "evaluated"),
    CHECKED(new MultiLangEnumBridge("已核定", "ScheduleStatusEnum_4", "tmc-tmbrm-common"), "checked"),
    TERMINATED(new MultiLangEnumBridge("已终止", "ScheduleStatusEnum_5", "tmc-tmbrm-common"), "terminated");

    private MultiLangEnumBridge enumBridge;
    private String value;

    private ScheduleStatusEnum(MultiLangEnumBridge enumBridge, String value) {
        this.enumBridge = enumBridge;
        this.value = value;
    }

    /**
     * The label is loaded on every call rather than held as a string.
     */
    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the first constant whose code equals the argument exactly; a null, unknown or
     * uppercase code returns null.
     */
    public static ScheduleStatusEnum getEnumByValue(String value) {
        ScheduleStatusEnum result = null;
        ScheduleStatusEnum[] enums = values();
        for (ScheduleStatusEnum schStatusEnum: enums) {
            if (schStatusEnum.getValue().equals(value)) {
                result = schStatusEnum;
                break;
            }
        }
        return result;
    }
}
