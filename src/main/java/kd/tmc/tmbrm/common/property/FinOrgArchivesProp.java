/*
 * Names the fields of the financial organization archive bill, grouped by tab. The tabs cover
 * business type, basic information, and detail entries for shareholders, credit ratings, contacts,
 * managers, communication and key items. They also cover business source, related evaluation
 * records with their hidden columns, related organizations and labels. It also holds operation
 * keys, the identifiers of the archive, agency operation data and change forms, and the panel,
 * button and label controls on those pages. Every member is a string constant added to the
 * inherited bill-data names, with no behaviour or state.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * FINORG_TYPE is finorgtype, as in EvaluationTaskProp and EvaluationReportProp, and FINORG is
 * finorg, as in EvaluationTaskProp. The hidden record columns E_REPORT_ACTUALDATE and
 * E_REPORT_CHECKTIME are spelled like EvaluationReportProp.ACTUAL_DATE and CHECK_TIME. Alongside
 * the visible name, report number, score and object, the hidden columns hold a report's id,
 * schedule dates, confirmation and check times, period, bill type, proposal and evaluation type.
 * Communication-entry fields use the C_ prefix, while COMM_PERSON and COMM_FINPERSON hold the
 * contact separately for a bank and for a financial institution.
 */
public class FinOrgArchivesProp extends TmcBillDataProp {

    /** 业务属性-财务机构类型 **/
    public static final String FIN_TYPE = "fintype";
    /** 业务属性-机构类型 **/
    public static final String FINORG_TYPE = "finorgtype";
    /** 业务属性-机构类型名称 **/
    public static final String FINORG_TEXT = "finorgtext";
    /** 单据状态 **/
    public static final String ARCHIVESTATUS = "archivestatus";

    /** 基本信息-机构名称 **/
    public static final String FINORG = "finorg";
    /** 基本信息-机构编码 **/
    public static final String ORGVIEW = "orgview";
    /** 基本信息-通用币种 **/
    public static final String DATACURRENCY = "datacurrency";
    /** 基本信息-金额单位 **/
    public static final String DATAUNIT = "dataunit";
    /** 基本信息-数据时间 **/
    public static final String DATATIME = "datatime";
    /** 基本信息-seq **/
    public static final String SEQ = "seq";
    /** 基本信息-管理机构 **/
    public static final String MANAGE_ORG = "manageorg";
    /** 基本信息-logo **/
    public static final String LOGO = "logo";
    /** 基本信息-性质(银行) **/
    public static final String INST_NATURE = "instnature";
    /**
     * STRATEGICBANK and RELATIONLEVEL sit with the basic-information fields but have no label
     * comment; as with the other fields here, each value is the constant's name in lower case.
     */
    public static final String STRATEGICBANK = "strategicbank";
    public static final String RELATIONLEVEL = "relationlevel";
    /** 基本信息-国家地区 **/
    public static final String COUNTRY = "country";
    /** 基本信息-省 **/
    public static final String PROVINCE = "province";
    /** 基本信息-市 **/
    public static final String CITY = "city";
    /** 基本信息-统一信用代码 **/
    public static final String CREDIT_CODE = "creditcode";
    /** 基本信息-是否上市公司 **/
    public static final String LISTED = "listed";
    /** 基本信息-授信统一编码 **/
    public static final String AUTH_CODE = "authcode";


    /** 基本详情-股权人分录标识 **/
    public static final String SHARE_ENTRY = "shareentry";
    /** 基本详情-占比(%) **/
    public static final String E_SHARE_PERCENT = "spercent";
    /** 基本详情-信用评级分录标识 **/
    public static final String CREDIT_ENTRY = "creditentry";
    /** 基本详情-联系方式分录标识 **/
    public static final String CONTACT_ENTRY = "contactentry";
    /** 基本详情_主要管理人员分录标识 **/
    public static final String MANAGER_ENTRY = "managerentry";
    /** 基本详情-通讯方式分录标识 **/
    public static final String COMM_ENTRY = "commentry";
    /** 基本详情-评级机构 **/
    public static final String RATING_AGENCY = "ratingagency";
    /** 基本详情-信用评级 **/
    public static final String RATING_SCALE = "ratingscale";
    /** 基本详情-关键指标业务分录标识 **/
    public static final String KEYITEM_ENTRY = "keyitementry";
    /** 基本详情-业务所属机构 **/
    public static final String ASSOCIATED_ORG = "associatedorg";

    /** 业务来源-来源类型 **/
    public static final String BILL_TYPE = "billtype";
    /** 业务来源-类型名称 **/
    public static final String BILL_TEXT = "billtext";
    /** 业务来源-来源单据id **/
    public static final String BUSINESS_BILL_ID = "businessbillid";

    /** 相关记录-评级及评估信息分录标识 **/
    public static final String EVALINFO_ENTRY = "evalinfoentry";
    /** 相关记录—评估名称 **/
    public static final String E_EVALNAME= "evalname";
    /** 相关记录—报告编号 **/
    public static final String E_REPORT_BILLNO= "reportbillno";
    /** 相关记录—评分结果 **/
    public static final String E_EVALSCORE= "evalscore";
    /** 相关记录—评估对象 **/
    public static final String E_ORG = "evalorg";

    /** 相关记录隐藏属性—报告标识 **/
    public static final String E_REPORT_BILLID = "reportid";

    /** 相关记录隐藏属性—评估排期开始时间 **/
    public static final String E_EVAL_FROMDATE = "evalfromdate";
    /** 相关记录隐藏属性—评估排期结束时间 **/
    public static final String E_EVAL_TODATE = "evaltodate";
    /** 相关记录隐藏属性—评估任务确认时间 **/
    public static final String E_REPORT_ACTUALDATE = "actualdate";
    /** 相关记录隐藏属性—评估报告审核时间 **/
    public static final String E_REPORT_CHECKTIME = "checktime";
    /** 相关记录隐藏属性—评估排期生成时间 **/
    public static final String E_EVALDATE = "evaldate";
    /** 相关记录隐藏属性—评估周期 **/
    public static final String E_EVAL_PERIOD = "evalperiod";
    /** 相关记录隐藏属性—报告单据类型标识 **/
    public static final String E_EVAL_BILLTYPE = "evalbilltype";
    /** 相关记录隐藏属性—评估方案标识 **/
    public static final String E_EVAL_PROPOSAL = "evalproposal";
    /** 相关记录隐藏属性—评估类型 **/
    public static final String E_EVAL_TYPE = "evaltype";

    /** 相关机构-相关机构分录标识 **/
    public static final String FINORG_ENTRY = "finorgentry";
    /** 相关机构-机构编码 **/
    public static final String E_FINORG_NUMBER = "finorgnumber";
    /** 相关机构-机构对象 **/
    public static final String E_FINORG_INFO = "finorginfo";

    /** 通讯方式-联系人 **/
    public static final String C_CONTACTNAME = "contactname";
    /** 通讯方式-电话号码 **/
    public static final String C_MOBILEPHONE= "mobilephone";
    /** 通讯方式-邮箱 **/
    public static final String C_EMAIL= "email";
    /** 通讯方式-座机 **/
    public static final String C_PHONE= "phone";
    /** 通讯方式-银行联系人 **/
    public static final String COMM_PERSON = "person";
    /** 通讯方式-财务机构联系人 **/
    public static final String COMM_FINPERSON = "finperson";
    /** 主要管理人员-信息分录标识 **/
    public static final String M_MANAGER = "manager";

    /** 标签-标签 **/
    public static final String E_FINORG_LABEL = "finorglabel";

    /** 刷新代理经营数据 **/
    public static final String REFRESHCODATA = "refreshcodata";

    /**
     * OP_GEN_CODATA, REFRESHCODATA, the codata forms and the CODATADRAW and CODATAPANELAP panels
     * all concern agency operation data, but only this constant carries the OP_ prefix used for
     * operation keys.
     */
    public static final String OP_GEN_CODATA = "gencodata";
    /** 操作-发起变更 **/
    public static final String OP_STARTCHANGE = "startchange";
    /** 操作-查看变更记录 **/
    public static final String OP_VIEWCHGRECORD = "viewchgrecord";

    /**
     * 表单标识
     */
    /** 财务机构结构画布标识 **/
    public static final String TMBRM_FINORGARCHIVES_DRAW = "tmbrm_finorgarchives_draw";
    /** 财务机构平铺页面标识 **/
    public static final String TMBRM_FINORGARCHIVES_INFO = "tmbrm_finorgarchives_info";
    /** 代理经营数据中心页面标识 **/
    public static final String TMBRM_FINORG_CODATADRAW = "tmbrm_finorg_codatadraw";
    /** 代理经营数据详情页面标识 **/
    public static final String TMBRM_FINORG_CODDATAFORM = "tmbrm_finorg_coddataform";
    /** 机构信息变更单标识 **/
    public static final String TMBRM_ARCHIVES_FILLCHG = "tmbrm_archives_fillchg";

    /**
     * 面板标识
     */
    /** 证券代理经营数据画布面板 **/
    public static final String CODATADRAW = "codatadraw";
    /** 代理经营数据视图容器面板 **/
    public static final String CODATAPANELAP = "codatapanelap";
    /** 收起视图按钮 **/
    public static final String FLATVIEWBTN = "flatviewbtn";
    /** 图形视图按钮 **/
    public static final String DRAWVIEWBTN = "drawviewbtn";
    /** 汇总页签上机构数量 **/
    public static final String ORG_LABEL = "orglabel";
    /** 汇总页签上数据日期 **/
    public static final String DATE_LABEL = "datelabel";
    /** 签约医院属性标签标识 **/
    public static final String SCORE_LABEL_INFO = "scorelabel_info";
    /** 签约医院占有列表标签标识 **/
    public static final String SCORE_LABEL_DRAW = "scorelabel_draw";
    /** 签约医院占有率说明属性标识 **/
    public static final String SCORE_DESC = "scoredesc";
    /** 跳转页签按钮标识 **/
    public static final String SCORE_BTN = "scorebtn";
    /** 代理经营数据页面机构类型标签 **/
    public static final String FINORGTYPE_LABEL = "finorgtype_label";
    /** 代理经营数据页面管理机构标签 **/
    public static final String MANAGEORG_LABEL = "manageorg_label";
    /** 代理经营数据页面机构视图标签 **/
    public static final String ORGVIEW_LABEL = "orgview_label";
    /** 代理经营数据页面机构性质标签 **/
    public static final String INSTNATURE_LABEL = "instnature_label";
    /** 代理经营数据页面是否上市标签 **/
    public static final String LISTED_LABEL = "listed_label";

}
