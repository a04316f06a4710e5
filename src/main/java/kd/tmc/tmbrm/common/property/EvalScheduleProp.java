/*
 * Field keys for the evaluation schedule base data: feedback and finish dates, status, type,
 * proposal, period and date range, category, bank evaluation way, the specified account, targets
 * given as bank, institution or text, evaluating organizations with their weights, a description,
 * the weight entry, and the termination opinion, person and time. END_OPINION holds the same value
 * as in EvalScheduleEndProp, so both constants name the same field.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

/**
 * Extends TmcBaseDataProp, so the shared base data keys are also reachable through this class.
 */
public class EvalScheduleProp extends TmcBaseDataProp {
    /**
     * 反馈日期
     */
    public static final String EVAL_DATE = "evaldate";

    /**
     * 完成日期
     */
    public static final String FINISH_DATE = "finishdate";

    /**
     * 排期状态
     */
    public static final String SCH_STATUS = "schstatus";

    /**
     * 评估类型
     */
    public static final String EVAL_TYPE = "evaltype";
    /**
     * 评估方案
     */
    public static final String EVAL_PROPOSAL = "evalproposal";

    /**
     * 评估周期
     */
    public static final String EVAL_PERIOD = "evalperiod";

    /**
     * 评估开始日期
     */
    public static final String EVAL_FROM_DATE = "fromdate";

    /**
     * 评估结束日期
     */
    public static final String EVAL_TO_DATE = "todate";

    /**
     * 分类
     */
    public static final String FIN_TYPE = "fintype";

    /**
     * 银行评估方式
     */
    public static final String BANK_EVAL_WAY = "evalway";

    /**
     * 指定账号
     */
    public static final String SPECIFY = "specify";

    /**
     * 评估对象（银行）
     */
    public static final String EVAL_TARGET = "evaltarget";

    /**
     * 评估对象-金融机构
     */
    public static final String EVAL_TARGET_FIN = "evaltargetfin";

    /**
     * 评估对象-文本框
     */
    public static final String EVAL_TARGET_TEXT = "evaltargettext";

    /**
     * 组织/金融机构权重
     */
    public static final String EVAL_ORG_WEIGHT = "evalorgwgt";

    /**
     * 评估机构
     */
    public static final String EVALUATE_ORG = "evaluateorg";

    /**
     * 评估机构权重
     */
    public static final String EVALUATE_ORG_WEIGHT = "evaluateorgwgt";

    /**
     * 描述
     */
    public static final String DESCRIPTION = "description";

    /**
     * 组织/金融机构权重分录
     */
    public static final String ORG_WEIGHT_ENTRY = "entryentity";

    /**
     * 终止意见
     */
    public static final String END_OPINION = "endopinion";

    /**
     * 终止人
     */
    public static final String TERMINATOR = "terminator";

    /**
     * 终止时间
     */
    public static final String END_TIME = "endtime";


}
