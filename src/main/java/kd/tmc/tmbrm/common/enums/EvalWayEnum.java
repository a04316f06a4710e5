/*
 * Names the two ways an evaluation can be scoped: by bank head office or by financial-institution
 * branch. Each way has a localized label and a lowercase code that getEnumByValue maps back to the
 * constant.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum EvalWayEnum {

    HEAD(new MultiLangEnumBridge("按银行总行评价", "EvalWayEnum_00", "tmc-tmbrm-common"), "head"),
    BRANCH(new MultiLangEnumBridge("按金融机构分支行评价", "EvalWayEnum_01", "tmc-tmbrm-common"), "branch");


    private MultiLangEnumBridge enumBridge;
    private String value;


    private EvalWayEnum(MultiLangEnumBridge enumBridge, String value) {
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
     * Returns null when no code matches, including for null input, because equals is called on
     * each constant's code and not on the argument.
     */
    public static EvalWayEnum getEnumByValue(String value) {
        EvalWayEnum result = null;
        EvalWayEnum[] enums = values();
        for (EvalWayEnum wayEnum: enums) {
            if (wayEnum.getValue().equals(value)) {
                result = wayEnum;
                break;
            }
        }
        return result;
    }
}
