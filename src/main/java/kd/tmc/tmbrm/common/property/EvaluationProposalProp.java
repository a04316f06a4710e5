/*
 * Holds the keys of the evaluation proposal form: header fields such as type, period and total
 * score, the item entry with its weight and description, the entry and submit operations, and the
 * F7 callback id. MAX_ITEM holds 50, the number given as the limit of scoring items.
 */
package kd.tmc.tmbrm.common.property;

/**
 * ITEM is item, the same string as EvaluationTaskProp.ITEM and EvaluationAssistanceProp.ITEM.
 */
public class EvaluationProposalProp {

    /** 评估方式属性 **/
    public static final String EVALUATETYPE = "evaluatetype";
    /** 评估周期属性 **/
    public static final String PERIOD = "period";
    /** 总评分属性 **/
    public static final String TOTALSCORE = "totalscore";
    /** 是否权重之和为1 **/
    public static final String ISSUMWEIGHT = "issumweight";
    /** 评估说明属性 **/
    public static final String DESCRIPTION = "description";
    /** 评估项分录 **/
    public static final String ENTRYENTITY = "entryentity";
    /** 评分项属性 **/
    public static final String ITEM = "item";
    /** 权重 **/
    public static final String WEIGHT = "weight";
    /** 评估内容描述 **/
    public static final String ITEMDESC = "itemdesc";
    /** 删除分录行操作 **/
    public static final String OP_DELETE_ENTRY = "deleteentry";
    /** 新增分录行操作 **/
    public static final String OP_NEW_ENTRY = "newentry";
    /** 提交并展开操作 **/
    public static final String OP_SUBMIT = "submit";
    /** 查看评估项操作 **/
    public static final String OP_VIEW_ITEMLIST = "viewitemlist";

    /** 最大评分项数量 **/
    public static final int    MAX_ITEM = 50;
    /** F7回调操作编码 **/
    public static final String CALLBACK_ITEM = "itemF7Callback";



}
