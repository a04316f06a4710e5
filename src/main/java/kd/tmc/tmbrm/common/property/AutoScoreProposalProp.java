/*
 * Keys for the automatic scoring proposal base data: its scoring way, the value field with its
 * display label, the value bill and the plugin, and the score setting entry whose rows pair a
 * condition, given as text, as a value or as a base data reference with its id, with a score.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

public class AutoScoreProposalProp extends TmcBaseDataProp {

    /**
     * 评分方式
     */
    public static final String SCORE_WAY = "scoreway";

    /**
     * 取值字段
     */
    public static final String VALUE_FIELD = "valuefield";

    /**
     * 取值字段-标签
     */
    public static final String VALUEFIELD_SHOW = "valuefield_show";

    /**
     * 取值单据
     */
    public static final String VALUE_BILL = "valuebill";

    /**
     * 插件
     */
    public static final String PLUGIN = "plugin";

    /**
     * 分数设置分录
     */
    public static final String CONDITION_ENTRY = "conditionentry";

    public static final String E_CONDITION_TEXT = "conditiontext";

    public static final String E_CONDITION_VALUE = "conditionvalue";

    public static final String E_SCORE = "score";

    /**
     * Base data reference column of a condition row; E_CONDITION_BDID keeps its id in a separate
     * column.
     */
    public static final String E_CONDITION_BD = "conditionbd";

    public static final String E_CONDITION_BDID = "conditionbdid";
}
