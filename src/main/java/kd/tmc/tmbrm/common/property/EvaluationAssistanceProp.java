/*
 * Holds the string keys for the evaluation assistance forms: the evaluated object's fields, the
 * scoring-rule and existing-data entries, their toolbar panels and buttons, and the identifiers of
 * the two sub-forms for rules and existing data. Every member is a compile-time constant with no
 * state or behaviour, so callers use these names instead of repeating the literals. MAX_REF_ITEM
 * holds 20, the number given as the maximum count of existing-data entry rows.
 */
package kd.tmc.tmbrm.common.property;

public class EvaluationAssistanceProp {

    /**
     * ORG and SCHEDULE have the same strings as EvaluationTaskProp.ORG and
     * EvaluationTaskProp.SCHEDULE, so the constant from either class yields the same key.
     */
    public static final String ORG = "org";
    public static final String SCHEDULE = "schedule";

    /** 评估对象-机构类型属性 **/
    public static final String FINORGTYPE = "finorgtype";
    /** 评估对象-对象属性 **/
    public static final String FINORG = "finorg";
    /** 评估对象-评估内容属性 **/
    public static final String EVALUATEITEM = "evaluateitem";
    /** 评估对象-现有财务数据行标识 **/
    public static final String ROW = "row";
    /** 协助页签页面标识 **/
    public static final String PAGE_ASSISTANT_PAGE = "assistantPage";
    /** 参考数据行校验标识 **/
    public static final String ITEM = "item";
    /** 最大评分属性 **/
    public static final String ITEMMAXSCORE = "itemmaxscore";
    /** 规则分录 **/
    public static final String RULEENTRY = "ruleentry";
    /** 是否银行 **/
    public static final String IBANK = "ibank";
    /** 是否财务机构 **/
    public static final String IFINORG = "ifinorg";
    /** 现有数据分录 **/
    public static final String REFDATAENTRY = "refdataentry";
    /** 现有数据汇总资产信息分录 **/
    public static final String REFDATACARD = "refdatacard";
    /** 评分规则工具栏面板 **/
    public static final String AP_RULETOOLBARAP = "ruletoolbarap";
    /** 参数资料工具栏面板 **/
    public static final String AP_REFTOOLBARAP = "reftoolbarap";
    /** 评分规则表格视图 **/
    public static final String TB_RULETBLVIEW = "tb_ruletblview";
    /** 现有数据构成表格开关 **/
    public static final String TB_REFTBLVIEW = "tb_reftblview";
    /** 刷新缓存 **/
    public static final String TB_REFRERESH = "tb_refreresh";
    /** 评估辅助-评分规则 **/
    public static final String FORM_EVALUATE_ASSIRULE = "tmbrm_evaluate_assirule";
    /** 评估辅助-现有数据 **/
    public static final String FORM_EVALUATE_REFDATA = "tmbrm_evaluate_refdata";
    /**
     * These are two distinct form identifiers under the FINORGTYPE_ prefix; comparing a type value
     * against these constants keeps each spelling in one place.
     */
    public static final String FINORGTYPE_BANK = "bd_bankcgsetting";
    public static final String FINORGTYPE_FIN = "bd_finorginfo";
    /** 最大参考数据分录数量 **/
    public static final int MAX_REF_ITEM = 20;

}
