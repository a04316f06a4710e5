/*
 * Holds the string keys of this module's entities as static final String constants, so other code
 * can name an entity by constant instead of repeating the literal. The class has no methods. The
 * first block covers evaluation and access application entities; the block after the blank line
 * covers archive entities.
 */
package kd.tmc.tmbrm.common.constant;

public class TmbrmEntityConst {

    public static final String TMBRM_EVALUATIONITEMCLASS ="tmbrm_evaluationitemclass";
    public static final String TMBRM_EVALUATIONITEM ="tmbrm_evaluationitem";
    public static final String TMBRM_AUTOSCORE_PROPOSAL = "tmbrm_autoscore_proposal";
    public static final String TMBRM_EVALUTE_TASK = "tmbrm_evalute_task";//评价方案
    public static final String TMBRM_EVAL_SCHEDULE = "tmbrm_eval_schedule";//评价排期
    public static final String TMBRM_EVAL_REPORT="tmbrm_eval_report";//评价报告
    public static final String TMBRM_EVALUATEPROPOSAL="tmbrm_evaluateproposal";//评价议案
    public static final String TMBRM_EVALSCHEDULE_END="tmbrm_evalschedule_end";//评价排期终稿
    public static final String TMBRM_REPORT_CHECK="tmbrm_report_check";//排期终稿复核
    /**
     * The value here is tmbrm_evalresult_query, which differs from the constant's name, so
     * searching for the key by the constant's spelling will not find it.
     */
    public static final String TMBRM_RESULT_QUERY="tmbrm_evalresult_query";//评价结果查询
    public static final String TMBRM_ACCESS_APPLY = "tmbrm_access_apply";//准入申请
    public static final String TMBRM_ACCESS_APPLY_AC = "tmbrm_access_apply_ac";//准入申请（签约产品）
    public static final String TMBRM_ACCESS_APPLY_S = "tmbrm_access_apply_s";//准入申请（已存续产品）
    public static final String TMBRM_ACCESS_TYPE = "tmbrm_access_type";//准入类型
    public static final String TMBRM_SURVEY_ELEMENT = "tmbrm_survey_element";//考察事项
    
    public static final String TMBRM_FINORG_ARCHIVES="tmbrm_finorg_archives";//机构档案
    public static final String TMBRM_ARCHIVES_CHG = "tmbrm_archives_chg";//档案变更
    public static final String TMBRM_ARCHIVES_FILLCHG = "tmbrm_archives_fillchg";//档案填充变更
    public static final String TMBRM_FINORG_CODATA="tmbrm_finorg_codata";//机构资料
    public static final String TMBRM_EVALINFO="tmbrm_evalinfo";//评价信息
    public static final String TMBRM_ARCHIVES_CHGHISTORY = "tmbrm_archives_chghistory";//档案变更历史记录
}
