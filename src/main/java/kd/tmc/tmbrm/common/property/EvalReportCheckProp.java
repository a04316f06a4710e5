package kd.tmc.tmbrm.common.property;

/**
 * This class extends no base property class, so only the keys declared here are available through
 * it. ENTRYENTITY is the generic "entryentity", the same value as
 * EvalScheduleProp.ORG_WEIGHT_ENTRY.
 */
public class EvalReportCheckProp {
    //region 主表
    /**
     * 报告评审情况
     */
    public static final String ISPASS = "ispass";
    /**
     * 报告id
     */
    public static final String REPORTID = "reportid";
    /**
     * 评审意见
     */
    public static final String CHECK_OPINION = "checkopinion";
    //endregion

    //region 分录
    /**
     * 评估机构
     */
    public static final String ENTRYENTITY = "entryentity";
    /**
     * 评估计划
     */
    public static final String EVAL_TASK = "eval_task";
    /**
     * 计划评估的机构
     */
    public static final String EVAL_ORG = "evalorg";
    /**
     * 评估任务id
     */
    public static final String TASKID = "taskid";
    /**
     * 金融机构id
     */
    public static final String ORGID = "orgid";
    /**
     * 驳回意见
     */
    public static final String REJECT_OPINION = "rejectopinion";
    //endregion

    //region op
    public static final String OP_CONFIRM = "confirm";
    //endregion
}
