/*
 * Names the fields, entries, operations, callbacks and panels of the evaluation report bill, and
 * builds lookup maps so that one routine can work on parallel entries. getDetailMap and
 * getExtraMap choose a map from the entry key they are given. Each map is keyed by one fixed set
 * of names, either the result-entry names or the bonus-entry names, and returns either those same
 * names or the matching names of the other entry. A caller can therefore write its logic once
 * against the fixed keys and pass in the entry key to switch targets. Each call builds a new
 * HashMap, so a caller's changes to it affect no other call.
 */
package kd.tmc.tmbrm.common.property;

import java.util.HashMap;
import java.util.Map;

import kd.tmc.fbp.common.property.TmcBillDataProp;

public class EvaluationReportProp extends TmcBillDataProp {

    /** 评估排期属性 **/
    public static final String EVAL_SCHEDULE = "evalschedule";
    /** 实际完成日期属性 **/
    public static final String ACTUAL_DATE = "actualdate";
    /** 评估状态属性 **/
    public static final String REPORT_STATUS = "reportstatus";
    /** 审核人属性 **/
    public static final String CHECKER = "checker";
    /** 审核意见属性 **/
    public static final String CHECK_OPINION = "checkopinion";
    /** 审核时间属性 **/
    public static final String CHECK_TIME = "checktime";
    /** 终止人属性 **/
    public static final String TERMINATOR = "terminator";
    /** 终止原因属性 **/
    public static final String END_OPINION = "endopinion";
    /** 终止时间属性 **/
    public static final String END_TIME = "endtime";
    /** 生成时间属性 **/
    public static final String GENERATE_TIME = "generatetime";
    /** 机构类型属性 **/
    public static final String FINORGTYPE = "finorgtype";
    /**
     * KEY is placed in the detail maps, where its value shows which view a map belongs to: item
     * for the result entry and org for the detail entry. These are the same strings as
     * EvaluationTaskProp.ITEM and ORG.
     */
    public static final String KEY = "key";
    /** 评估审核任务通知模板 **/
    public static final String NOTIFY_TEMPLATE_NUM = "eval_task_notify";

    /** 审核按钮 **/
    public static final String OP_CHECK = "check";
    /** 终止按钮 **/
    public static final String OP_END = "terminate";
    /** 跟踪排期按钮 **/
    public static final String OP_TRACKSCHEDULE = "trackschedule";
    /** 跟踪任务按钮 **/
    public static final String OP_TRACKTASK = "tracktask";

    /** 权重分录标识 **/
    public static final String WEIGHT_ENTRY = "weightentry";
    /** 评估结果分录标识 **/
    public static final String RESULT_ENTRY = "resultentry";
    /** 评分明细分录标识 **/
    public static final String DETAIL_ENTRY = "detailentry";
    /** 评估加分分录标识 **/
    public static final String BONUS_ENTRY = "bonusentry";
    /** 评估减分分录标识 **/
    public static final String MINUS_ENTRY = "minusentry";
    /** 权重属性—评估项 **/
    public static final String EVALUATEITEM = "evaluateitem";
    /** 权重属性—评估对象 **/
    public static final String W_EVALUATEORG = "evaluateorg";
    public static final String W_EVALUATEORGWGT = "evaluateorgwgt";
    /** 权重属性—权重说明 **/
    public static final String W_DESCRIPTION = "description";

    /** 评估结果-评估对象 **/
    public static final String E_RESULT_FINORG = "result_finorg";
    /** 评估结果-评估结果 **/
    public static final String E_RESULTEVALPOINT = "resultevalpoint";
    /** 评分明细-明细得分 **/
    public static final String E_DETAILSCORE = "detailscore";
    /** 评分明细-得分标签（锁定或正常） **/
    public static final String E_DETAILSCORE_TAG = "detailscore_tag";
    /** 评分明细-评估对象 **/
    public static final String E_DETAIL_FINORG = "detail_finorg";
    /** 评分明细-评分项名称 **/
    public static final String E_DETAIL_EVALPOINT = "detail_evalpoint";
    /** 评分明细-明细得分 **/
    public static final String E_ORG_DETAILSCORE = "org_detailscore";
    /** 评分明细-得分标签（锁定或正常） **/
    public static final String E_ORG_DETAILSCORE_TAG = "org_detailscore_tag";
    /** 评估加分-评估对象 **/
    public static final String B_BONUS_FINORG = "bonus_finorg";
    /** 评估加分-评分项 **/
    public static final String B_BONUS_EVALPOINT = "bonus_evalpoint";
    /** 评估加分-加分值 **/
    public static final String B_BONUSPOINT = "bonuspoint";
    /** 评估加分-加分说明 **/
    public static final String B_PLUSINFO = "plusinfo";
    /** 评估加分-评估对象（分析详情） **/
    public static final String B_BONUS_ORG = "bonus_org";
    /** 评估加分-加分值（分析详情）**/
    public static final String B_BONUS_ORGPOINT = "bonus_orgpoint";
    /** 评估加分-加分评审会及评价（分析详情）**/
    public static final String B_BONUS_EVALIATOR = "bonus_evaliator";
    /** 评估扣分-评估对象 **/
    public static final String M_MINUS_FINORG = "minus_finorg";
    /** 评估扣分-评分项 **/
    public static final String M_MINUS_EVALPOINT = "minus_evalpoint";
    /** 评估扣分-扣分值 **/
    public static final String M_MINUSPOINT = "minuspoint";
    /** 评估扣分-扣分说明 **/
    public static final String M_MINUSINFO = "minusinfo";
    /** 评估扣分-评估对象（分析详情） **/
    public static final String M_MINUS_ORG = "minus_org";
    /** 评估扣分-扣分值（分析详情） **/
    public static final String M_MINUS_ORGPOINT = "minus_orgpoint";
    /** 评估扣分-扣分评审会及评价（分析详情） **/
    public static final String M_MINUS_EVALIATOR = "minus_evaliator";

    /** 审核弹窗回调标识 **/
    public static final String CLOSE_BACK_KEY_CHECK = "check_callback";
    /** 终止弹窗回调标识 **/
    public static final String END_BACK_KEY_CHECK = "end_callback";
    /** 评估结果页面面板 **/
    public static final String AP_EVALRESULT = "evalresultap";
    /** 评估结果导出按钮 **/
    public static final String BAR_EVALRESULT = "bar_export_result";
    /** 评估详情（分析详情）页面面板 **/
    public static final String AP_EVALDETAIL = "evaldetailap";
    /** 评估详情（分析详情）导出按钮 **/
    public static final String BAR_EVALDETAIL = "bar_export_org";
    /** 加分评估意见（分析详情）页面面板 **/
    public static final String AP_BONUSNOTE = "bonusnoteap";
    /** 加分评估意见（分析详情）导出按钮 **/
    public static final String BAR_BONUSNOTE = "bar_export_bonus";
    /** 扣分评估意见（分析详情）页面面板 **/
    public static final String AP_MINUSNOTE = "minusnoteap";
    /** 扣分评估意见（分析详情）导出按钮 **/
    public static final String BAR_MINUSNOTE = "bar_export_minus";

    /**
     * @Description 获取加减分评估一些属性的映射关系
     */
    public static Map<String,String> getExtraMap(String prop){
        // Any prop other than BONUS_ENTRY gets the subtraction map, including MINUS_ENTRY, an
        // unknown key or null. Because equals is called on the constant, a null prop does not
        // throw.
        if(EvaluationReportProp.BONUS_ENTRY.equals(prop)){
            return getExtraAddMap();
        }else{
            // For example, getExtraMap("minusentry").get("bonuspoint") returns minuspoint, while
            // the bonusentry map returns bonuspoint.
            return getExtraSubMap();
        }
    }

    /**
     * @Description 获取总详情中通用属性的映射关系
     */
    public static Map<String,String> getDetailMap(String prop){
        // Only RESULT_ENTRY selects the result map; DETAIL_ENTRY, any other value or null falls
        // through to the org map.
        if(EvaluationReportProp.RESULT_ENTRY.equals(prop)){
            return getResultMap();
        }else{
            // For example, getDetailMap("detailentry").get("resultentry") returns detailentry, and
            // get("key") returns org.
            return getOrgMap();
        }
    }

    /**
     * Builds an identity map over the five keys shared with getOrgMap, so code written against the
     * result keys reads the result entry unchanged. The capacity of 16 holds five entries under
     * the default 0.75 load factor without resizing.
     */
    private static Map<String,String> getResultMap(){
        Map<String,String> map = new HashMap<>(16);
        map.put(EvaluationReportProp.E_DETAILSCORE_TAG, EvaluationReportProp.E_DETAILSCORE_TAG);
        map.put(EvaluationReportProp.RESULT_ENTRY, EvaluationReportProp.RESULT_ENTRY);
        map.put(EvaluationReportProp.E_RESULT_FINORG, EvaluationReportProp.E_RESULT_FINORG);
        map.put(EvaluationReportProp.E_RESULTEVALPOINT, EvaluationReportProp.E_RESULTEVALPOINT);
        // The literal item equals EvaluationTaskProp.ITEM; it is the only value in this map not
        // taken from a constant of this class.
        map.put(EvaluationReportProp.KEY, "item");
        return map;
    }

    /**
     * Uses the same five keys as getResultMap, but each value names the detail-entry counterpart:
     * the entry becomes detailentry, the object detail_finorg, the item detail_evalpoint and the
     * score tag org_detailscore_tag. Keys must stay aligned one to one with getResultMap;
     * otherwise a caller looks up a name with no mapping here and gets null.
     */
    private static Map<String,String> getOrgMap(){
        Map<String,String> map = new HashMap<>(16);
        map.put(EvaluationReportProp.E_DETAILSCORE_TAG, EvaluationReportProp.E_ORG_DETAILSCORE_TAG);
        map.put(EvaluationReportProp.RESULT_ENTRY, EvaluationReportProp.DETAIL_ENTRY);
        map.put(EvaluationReportProp.E_RESULT_FINORG, EvaluationReportProp.E_DETAIL_FINORG);
        map.put(EvaluationReportProp.E_RESULTEVALPOINT, EvaluationReportProp.E_DETAIL_EVALPOINT);
        map.put(EvaluationReportProp.KEY, "org");
        return map;
    }

    /**
     * Builds an identity map over the seven bonus-entry names, the same fixed key set that
     * getExtraSubMap uses.
     */
    private static Map<String,String> getExtraAddMap(){
        Map<String,String> map = new HashMap<>(16);
        map.put(EvaluationReportProp.B_BONUS_FINORG, EvaluationReportProp.B_BONUS_FINORG);
        map.put(EvaluationReportProp.B_BONUS_EVALPOINT, EvaluationReportProp.B_BONUS_EVALPOINT);
        map.put(EvaluationReportProp.B_BONUSPOINT, EvaluationReportProp.B_BONUSPOINT);
        map.put(EvaluationReportProp.B_PLUSINFO, EvaluationReportProp.B_PLUSINFO);
        map.put(EvaluationReportProp.B_BONUS_ORG, EvaluationReportProp.B_BONUS_ORG);
        map.put(EvaluationReportProp.B_BONUS_ORGPOINT, EvaluationReportProp.B_BONUS_ORGPOINT);
        map.put(EvaluationReportProp.B_BONUS_EVALIATOR, EvaluationReportProp.B_BONUS_EVALIATOR);
        return map;
    }

    /**
     * Maps each bonus-entry name to its minus-entry counterpart in the same order, for example
     * plusinfo to minusinfo and bonus_evaliator to minus_evaliator. A key added to only one of the
     * two maps returns null from the other.
     */
    private static Map<String,String> getExtraSubMap(){
        Map<String,String> map = new HashMap<>(16);
        map.put(EvaluationReportProp.B_BONUS_FINORG, EvaluationReportProp.M_MINUS_FINORG);
        map.put(EvaluationReportProp.B_BONUS_EVALPOINT, EvaluationReportProp.M_MINUS_EVALPOINT);
        map.put(EvaluationReportProp.B_BONUSPOINT, EvaluationReportProp.M_MINUSPOINT);
        map.put(EvaluationReportProp.B_PLUSINFO, EvaluationReportProp.M_MINUSINFO);
        map.put(EvaluationReportProp.B_BONUS_ORG, EvaluationReportProp.M_MINUS_ORG);
        map.put(EvaluationReportProp.B_BONUS_ORGPOINT, EvaluationReportProp.M_MINUS_ORGPOINT);
        map.put(EvaluationReportProp.B_BONUS_EVALIATOR, EvaluationReportProp.M_MINUS_EVALIATOR);
        return map;
    }

}
