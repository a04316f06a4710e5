/*
 * Names the fields of the evaluation task bill: organization, schedule, evaluator, status, and the
 * confirmation and termination details. It also names the scored-object entry with its item, score
 * tag, total score and plus and minus notes, along with the split-panel, assistance-form and
 * toolbar identifiers and the auto-score operation. Every member is a string constant added to the
 * inherited bill-data names.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * Several values equal names in other classes. DETAILSCORE_TAG is the key the EvaluationReportProp
 * detail maps are built on, PLUSINFO and MINUSINFO equal B_PLUSINFO and M_MINUSINFO, TERMINATOR
 * and END_TIME match the report's names, and ORG and SCHEDULE match EvaluationAssistanceProp.
 * Changing one spelling of a pair makes the two constants name different keys.
 */
public class EvaluationTaskProp extends TmcBillDataProp {

    /** 评估对象机构属性 **/
    public static final String ORG = "org";
    /** 评估对象排期属性 **/
    public static final String SCHEDULE = "schedule";
    /** 评估对象机构类型属性 **/
    public static final String FINORGTYPE = "finorgtype";
    /** 评估人属性 **/
    public static final String EVALUATOR = "evaluator";
    /** 评估状态属性 **/
    public static final String EVALUATESTATUS = "evaluatestatus";
    /** 实际完成时间属性 **/
    public static final String ACTUALFINDATE = "actualfindate";
    /** 确认人属性 **/
    public static final String RATIFYUSER = "ratifyuser";
    /** 确认意见属性 **/
    public static final String RATIFYTEXT = "ratifytext";
    /** 终止原因属性 **/
    public static final String TERMINATETEXT = "terminatetext";
    /** 终止人属性 **/
    public static final String TERMINATOR = "terminator";
    /** 终止时间属性 **/
    public static final String END_TIME = "endtime";
    /** 评估对象分录标识 **/
    public static final String ENTRYENTITY = "entryentity";
    /** 评估对象属性 **/
    public static final String FINORG = "finorg";
    /** 评分项属性 **/
    public static final String ITEM = "item";
    /** 详情得分锁定属性 **/
    public static final String DETAILSCORE_TAG = "detailscore_tag";
    /** 总得分属性 **/
    public static final String TOTALSCORE = "totalscore";
    /** 加分说明属性 **/
    public static final String PLUSINFO = "plusinfo";
    /** 扣分说明属性 **/
    public static final String MINUSINFO = "minusinfo";
    /** 图片属性 **/
    public static final String ATTACHMENTFIELD = "attachmentfield";
    /** 评估内容属性 **/
    public static final String EVALUATEITEM = "evaluateitem";

    /** 拆分容器面板 **/
    public static final String AP_SPLITCONTAINERAP = "splitcontainerap";
    /** 协助页签面板 **/
    public static final String PANEL_ASSISTANT = "assistantpanelap";
    /** 评分规则及现有数据表单标识 **/
    public static final String TMBRM_EVALUATE_ASSISTANCE = "tmbrm_evaluate_assistance";
    /** 评分面板工具栏面板 **/
    public static final String AP_FINTOOLBARAP = "fintoolbarap";
    /** 同步组织 **/
    public static final String TB_SYNCFINORG = "tb_syncfinorg";
    /** 操作-自动评分 **/
    public static final String OP_AUTOSCORE = "autoscore";

}
