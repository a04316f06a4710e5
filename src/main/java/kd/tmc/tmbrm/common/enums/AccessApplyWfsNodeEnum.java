/*
 * Lists the three nodes of the access application workflow in the order SUBMIT, SURVEY, ACCESS,
 * which ordinal() and values() follow. Unlike the sibling enums, each node carries only a
 * multilingual label and no stored code.
 */
package kd.tmc.tmbrm.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum AccessApplyWfsNodeEnum {

    SUBMIT(new MultiLangEnumBridge("准入申请提交", "AccessApplyWfsNodeEnum_00", "tmc-tmbrm-common")),
    SURVEY(new MultiLangEnumBridge("调研考察", "AccessApplyWfsNodeEnum_01", "tmc-tmbrm-common")),
    ACCESS(new MultiLangEnumBridge("准入评价", "AccessApplyWfsNodeEnum_02", "tmc-tmbrm-common"));

    private MultiLangEnumBridge enumBridge;

    private AccessApplyWfsNodeEnum(MultiLangEnumBridge enumBridge) {
        this.enumBridge = enumBridge;
    }

    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }
}
