/*
 * Field, entry, tab, form and operation keys for the access application bill, with format rules
 * for its text fields. Head keys name the application type and dates, entry keys reach the survey
 * and evaluation grids, and the op keys name the invalidate, generate-institution and
 * generate-archive actions. TEXT_FIELD_VALIDATOR maps four field keys to a compiled pattern paired
 * with a supplier of a localized error; a caller matches the text and calls the supplier only on
 * failure, so the message is loaded lazily. Some constants share a value, such as ACCESSTYPE and
 * HEAD_ACCESSTYPE, so either name reaches the same field.
 */
package kd.tmc.tmbrm.common.property;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.resource.ResManager;
import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * The validator patterns are anchored with ^ and $, so the whole text must match: an 18-character
 * credit code made only of digits and capital letters passes, while one lowercase letter, a space
 * or 17 characters fails. Auth codes need exactly 15 such characters, union codes exactly 12
 * digits, and SWIFT codes 8 to 11 digits or capitals. A lookup for any other field key returns
 * null, so fields without an entry get no format check. Inherits the common bill keys from
 * TmcBillDataProp.
 */
public class AccessApplyProp extends TmcBillDataProp {
    // region head
    //防重点
    public static final String HEAD_ENTERSURVEY = "entersurvey";

    /**
     * Head field key stored apart from HEAD_ENTERSURVEY; the shown code does not link either flag
     * to the access type values below.
     */
    public static final String HEAD_ENTERACCESSEVAL = "enteraccesseval";

    //准入类型
    public static final String HEAD_ACCESSTYPE = "accesstype";

    // 申请日期
    public static final String HEAD_APPLYDATE = "applydate";

    /**
     * Value of the accesstype field for a survey application; compare the field with this constant
     * rather than with the literal.
     */
    public static final String ACCESSTYPE_SURVEY = "survey";

    /**
     * Value of the accesstype field for an access application; together with ACCESSTYPE_SURVEY
     * these are the only two type values defined here.
     */
    public static final String ACCESSTYPE_ACCESS = "access";

    // 是否生成金融机构
    public static final String HEAD_ISGENFINORG = "isgenfinorg";

    // 金融机构编码
    public static final String HEAD_FINORGNUMBER = "finorgnumber";
    // endregion head


    // region 获取信息
    // 产品要素
    public static final String S_ENTRY_PRODUCT = "productentry";

    // 调查要素
    public static final String S_ENTRY_P_SURVEYELEMENT = "surveyelement";

    // 价值评估
    public static final String S_ENTRY_P_EVALUATION = "evaluation";


    // 调查信息
    public static final String S_ENTRY_SURVEY = "surveyentry";

    // 调查日期
    public static final String S_SURVEYDATE = "surveydate";
    // 调查日期开始日期
    public static final String S_SURVEYDATE_STARTDATE = "surveydate_startdate";
    // 调查日期截止日期
    public static final String S_SURVEYDATE_ENDDATE = "surveydate_enddate";

    // 调查结论
    public static final String S_SURVEYINFO = "surveyinfo";


    // 准入评估信息
    // 评估机构部门
    public static final String AC_EVALUATEORG = "evaluateorg";

    // 评估日期
    public static final String AC_EVALUATEDATE = "evaluatedate";

    // 评估方案
    public static final String AC_EVALPROPOSAL = "evalproposal";

    // 评估方式
    public static final String AC_BANKEVALWAY = "bankevalway";

    // endregion 获取信息

    // region ap 卡片标签页
    //  调查信息
    public static final String AP_SURVEYINFO = "surveyinfoap";
    // 准入评估信息
    public static final String AP_ACCESSEVALINFO = "accessevalinfoap";
    //endregion

    //region 查看界面准入评估信息
    // 准入类型
    public static final String ACCESSTYPE = "accesstype";

    // 作废状态
    public static final String INVALIDSTATUS = "invalidstatus";

    // 金融机构类型
    public static final String FINORGTYPE = "finorgtype";

    // 是否银行
    public static final String BEBANK = "bebank";

    // 银行简称
    public static final String BANKSHORTNAME = "bankshortname";

    // 境内境外
    public static final String BANKNATURE = "banknature";

    // 金融机构名称
    public static final String FINORGNAME = "finorgname";

    // 银行设置
    public static final String BANKSETTING = "banksetting";

    // 上级组织
    public static final String PARENT = "parent";

    // 信用证代码
    public static final String CREDITCODE = "creditcode";

    // 金融许可证编码
    public static final String AUTHCODE = "authcode";

    // 联行号
    public static final String UNIONCODE = "unioncode";

    // SWIFT编码
    public static final String SWIFTCODE = "swiftcode";

    // 国家（地区）
    public static final String COUNTRY = "country";

    // 省
    public static final String PROVINCE = "province";

    // 城市
    public static final String CITY = "city";

    // 详细地址
    public static final String ADDRESS = "address";

    // 备注
    public static final String ORGCOMMENT = "orgcomment";

    // 合作层次
    public static final String COOPERATELEVEL = "cooperatelevel";

    // 股东单位分录
    public static final String SHAREHOLDINGENTRY = "shareholdingentry";

    // 持股比例
    public static final String SPERCENT = "spercent";

    // 联系人分录
    public static final String CONTACTENTRY = "contactentry";

    // 姓名
    public static final String CONTACTNAME = "contactname";

    // 电话
    public static final String PHONE = "phone";

    // 信用评级分录
    public static final String CREDITENTRY = "creditentry";

    // 评级机构
    public static final String RATINGAGENCY = "ratingagency";

    // 信用等级
    public static final String RATINGSCALE = "ratingscale";

    // 评级日期
    public static final String RATINGDATE = "ratingdate";

    // 调查要素页签
    public static final String SURVEYELEMENT = "surveyelement";

    // 价值评估页签
    public static final String EVALUATION = "evaluation";

    // 调查信息页签
    public static final String SURVEYENTRY = "surveyentry";

    // 调查人员
    public static final String SURVEYUSER = "surveyuser";

    // region 不可修改字段

    // 评估机构
    public static final String EVALUATEORG = "evaluateorg";

    // 评估名称
    public static final String EVALNAME = "evalname";

    // 评估得分
    public static final String EVALSCORE = "evalscore";
    // endregion 不可修改字段

    // region 可修改字段

    // 评估考核项得分
    public static final String EVALITEMENTRY = "evalitementry";

    //考核项 评估要素
    public static final String EVALITEM = "evalitem";

    // 考核项权重
    public static final String ITEMWEIGHT = "itemweight";

    // 手工评分
    public static final String INPUTSCORE = "inputscore";

    // 机构分数
    public static final String ITEMSCORE = "itemscore";

    // endregion 可修改字段

    // endregion

    /**
     * 准入评估结果查询
     */
    public static final String FORM_ACCESSAPPLY_RULEAP = "tmbrm_accessapply_ruleap";
    // 评估项区域
    public static final String AP_RULEPANEL = "rulepanel";

    //region op
    /**
     * 作废准入
     */
    public static final String OP_INVALIDACCESS = "invalidaccess";

    /**
     * 生成金融机构
     */
    public static final String OP_GENFINORG = "genfinorg";

    /**
     * 生成档案
     */
    public static final String OP_GENARCHIVES = "genarchives";

    //endregion




	/**
	 * 文本类字段校验规则
	 */
	public static final Map<String,Tuple<Pattern,Supplier<String>>> TEXT_FIELD_VALIDATOR = new HashMap<String,Tuple<Pattern,Supplier<String>>>(){
		{
			// 信用证代码
			put(CREDITCODE, Tuple.create(Pattern.compile("^([0-9]|[A-Z]){18}$"),
					()->ResManager.loadKDString("统一社会信用代码只能是18位数字或大写英文字母。",
							"AccessApplyProp_0","tmc-tmbrm-common")));
			// 金融许可证编码
			put(AUTHCODE, Tuple.create(Pattern.compile("^([0-9]|[A-Z]){15}$"),
					()->ResManager.loadKDString("金融许可证机构编码只能是15位数字或大写英文字母。",
							"AccessApplyProp_1","tmc-tmbrm-common")));
			// 联行号
			put(UNIONCODE, Tuple.create(Pattern.compile("^([0-9]){12}$"),
					()->ResManager.loadKDString("联行号只能是12位数字。",
							"AccessApplyProp_2","tmc-tmbrm-common")));
			// swiftcode
			put(SWIFTCODE, Tuple.create(Pattern.compile("^([0-9]|[A-Z]){8,11}$"),
					()->ResManager.loadKDString("SwiftCode只能是8~11个数字或大写英文字母。",
							"AccessApplyProp_3","tmc-tmbrm-common")));
		}
    };
}
