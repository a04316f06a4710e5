/*
 * Filter keys for the statistical analysis tree report: organization type, category, one or two
 * financial institutions, the analysis index, the data range and the query date, plus the summary
 * dimension and its three allowed values. It extends TmcTreeReportProp, so the shared tree-report
 * keys come with it.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcTreeReportProp;

/**
 * <p>The interface Analysis rpt query prop.</p>
 *
 * @Description: 统计分析报表查询
 */
public class AnalysisRptQueryProp extends TmcTreeReportProp {
    // 组织类型
    public static final String FILTER_FINORGTYPE = "filter_finorgtype";
    // 分类
    public static final String FILTER_FINTYPE = "filter_fintype";
    // 金融机构id
    public static final String FILTER_FINORGID = "filter_finorgid";
    // 金融机构
    public static final String FILTER_FINORG = "filter_finorg";
    // region 金融机构1、金融机构2
    public static final String FILTER_FINORG2 = "filter_finorg2";
    // endregion
    // 统计指标
    public static final String FILTER_ANALYSISINDEX = "filter_analysisindex";
    // 参考范围
    public static final String FILTER_DATARANGE = "filter_datarange";
    // 查询日期
    public static final String FILTER_QUERYDATE = "filter_querydate";
    /**
     * Start key of the query date range. It is filter_querydate with start appended and no
     * separator, so it cannot be built by adding an underscore suffix to FILTER_QUERYDATE.
     */
    public static final String FILTER_QUERYDATE_START = "filter_querydatestart";
    /**
     * End key of the same range, formed the same way with end appended.
     */
    public static final String FILTER_QUERYDATE_END = "filter_querydateend";
    // region 本机会统计汇总分析
    // 统计汇总纬度
    public static final String FILTER_STATDIM = "filter_statdim";
    // 机构统计
    public static final String STATDIM_FINORG = "finorg";
    // 机构交叉统计（机构1*机构2）
    public static final String STATDIM_FINORG_ORG = "finorgorg";
    // 机构交叉统计（组织*机构）
    public static final String STATDIM_ORG_FINORG = "orgfinorg";
    // endregion
}
