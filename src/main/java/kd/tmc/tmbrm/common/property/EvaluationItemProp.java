/*
 * Holds the keys of the evaluation item form: classification and scoring fields, the rule entry
 * with its score-range columns, the reference-data entry, operation keys and the options for
 * adding or subtracting extra score. Every member is a string constant added to the inherited
 * base-data names.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

/**
 * Some strings carry more than one meaning. ITEMCLASSIFY and OP_ITEMCLASSIFY are both
 * itemclassify, one a field and one an operation, and RULE_ENTRY equals
 * EvaluationAssistanceProp.RULEENTRY. EVAMETHOD_AUTO is named as a value of the EVAMETHOD field,
 * not as a field key.
 */
public class EvaluationItemProp extends TmcBaseDataProp {

    /** 评分项分类属性 **/
    public static final String ITEMCLASSIFY = "itemclassify";
    /** 内容分类属性 **/
    public static final String PARENTCLASSIFY = "parentclassify";
    /** 最高得分属性 **/
    public static final String MAXSCORE = "maxscore";
    /** 字段尚未定 性质属性 **/
    public static final String NATURE = "nature";
    /** 评分方式属性 **/
    public static final String EVAMETHOD = "evamethod";
    /** 评估方式-自动 **/
    public static final String EVAMETHOD_AUTO = "auto";

    /** 自动评分方案属性 **/
    public static final String AUTOSCORESCHEME = "autoscorescheme";

    /** 评分项属性分录 **/
    public static final String RULE_ENTRY = "ruleentry";
    /** 评分项参考数据项分录 **/
    public static final String REF_ENTRY = "refentry";

    /** 评分项-规则属性 评分内容 **/
    public static final String E_ITEMNAME = "itemname";
    /** 评分项-规则属性 得分下限 **/
    public static final String E_SCOREFROM = "scorefrom";
    /** 评分项-规则属性 得分上限 **/
    public static final String E_SCORETO = "scoreto";
    /** 评分项-规则属性 评分 **/
    public static final String E_SCORE = "score";
    /** 评分项-规则属性 规则描述 **/
    public static final String E_RULECOMMENT = "rulecomment";


    /** 评分项引用的自动化参数时间维度 **/
    public static final String REF_QUOTA = "refquota";
    /** 评分项引用的处理插件 **/
    public static final String REF_PLUGIN = "refplugin";

    /** 操作-新增 **/
    public static final String OP_NEW = "new";
    /** 操作-评分项分类 **/
    public static final String OP_ITEMCLASSIFY = "itemclassify";
    /** 操作-刷新自动化参数 **/
    public static final String OP_REFRESH = "refresh";
    /** 操作-新增参考数据项 **/
    public static final String OP_NEWENTRY_REF = "newentry_ref";

    /** 是否倒扣属性 **/
    public static final String ISDEDUCT = "isdeduct";
    /** 加签还是减签 **/
    public static final String EXTRA_ADD_OR_SUB = "extraaddorsub";
    /** 加签 **/
    public static final String ITEM_EXT_ADD = "extraadd";
    /** 减签 **/
    public static final String ITEM_EXT_SUB = "extrasub";

}
