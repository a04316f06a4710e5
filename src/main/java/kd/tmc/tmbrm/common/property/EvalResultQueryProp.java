/*
 * Keys for the evaluation result query page: filters for name, type, period, feedback date, date
 * range and the report number and id, then head fields for the evaluated object, proposal, dates
 * and the type label. It has no superclass, so only these keys come from it.
 */
package kd.tmc.tmbrm.common.property;

public class EvalResultQueryProp {

    // region 过滤项

    public static final String FILTER_EVAL_NAME = "filter_evalnametext";

    /**
     * Unlike FILTER_START_DATE and FILTER_END_DATE, which carry the daterange control's startdate
     * and enddate suffixes, the type and period filters are single keys.
     */
    public static final String FILTER_EVAL_TYPE = "filter_evaltype";

    public static final String FILTER_EVAL_PERIOD = "filter_evalperiod";

    /**评估反馈日期*/
    public static final String FILTER_EVAL_DATE = "filter_evaldate";
    /**评估开始日期*/
    public static final String FILTER_START_DATE = "filter_daterange_startdate";
    /**评估结束日期*/
    public static final String FILTER_END_DATE = "filter_daterange_enddate";

    //评估报告编码
    public static final String FILTER_EVAL_REPORT_BILLNO = "filter_evalreportbillno";
    //评估报告id
    public static final String FILTER_EVAL_REPORT_ID = "filter_evalreportid";

    // endregion
    // region 表头字段标识定义

    /**
     * 被评估对象
     */
    public static final String ORG = "org";

    /**
     * 评估方案
     */
    public static final String EVAL_PROPOSAL = "evalproposal";

    /**
     * 最近评估日期
     */
    public static final String EVAL_DATE = "evaldate";

    /**
     * 评估开始日期
     */
    public static final String EVAL_FROMDATE = "evalformdate";

    /**
     * 评估结束日期
     */
    public static final String EVAL_TODATE = "evaltodate";

    /**
     * 评估类型
     */
    public static final String LABEL = "labelap";

    // endregion
}
