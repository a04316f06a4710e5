/*
 * Keys for the archive change bill: three head fields, the toolbar item keys that add, delete and
 * reorder rows in each entry grid, and two attachment panels. The toolbar keys are generated item
 * names whose numbers do not follow the grid order, so each grid's buttons must be matched through
 * these constants.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.BillChangeProp;

public class ArchivesChgProp extends BillChangeProp {
    // 金融机构名称
    public static final  String FINORGNAME = "finorgname";
    // 战略合作行
    public static final  String STRATEGICBANK = "strategicbank";
    // 合作级别
    public static final  String RELATIONLEVEL = "relationlevel";

    /**
     * 股东及持股比例分录区域
     *     新增、删除、上移、下移按钮
     */
    public static final String SHARE_NEW = "advconbaritemap4";
    /**
     * The shareholder grid's move keys are numbered 12 and 13, apart from its add and delete
     * numbers 4 and 5.
     */
    public static final String SHARE_DEL = "advconbaritemap5";
    public static final String SHARE_MOVEUP = "advconbaritemap12";
    public static final String SHARE_MOVEDOWN = "advconbaritemap13";

    /**
     * 信用评级分录区域
     *      新增、删除、上移、下移按钮
     */
    public static final String CREDIT_NEW = "advconbaritemap2";
    /**
     * The credit rating grid deletes with 3 but moves rows with 14 and 15.
     */
    public static final String CREDIT_DEL = "advconbaritemap3";
    public static final String CREDIT_MOVEUP = "advconbaritemap14";
    public static final String CREDIT_MOVEDOWN = "advconbaritemap15";

    /**
     * 合作框架协议分录区域
     *      新增、删除、上移、下移按钮
     */
    public static final String CONTRACT_NEW = "advconbaritemap";
    /**
     * CONTRACT_NEW is the bare advconbaritemap, a prefix of every other button key here, so button
     * handlers must compare keys for equality and not with startsWith.
     */
    public static final String CONTRACT_DEL = "advconbaritemap1";
    public static final String CONTRACT_MOVEUP = "advconbaritemap16";
    public static final String CONTRACT_MOVEDOWN = "advconbaritemap17";

    /**
     * 管理人员分录区域
     *      新增、删除按钮
     */
    public static final String MANAGER_NEW = "advconbaritemap6";
    /**
     * The manager and assisting-department grids define only add and delete keys, so no row-move
     * buttons are named for them.
     */
    public static final String MANAGER_DEL = "advconbaritemap7";

    /**
     * 协助部门分录区域
     *      新增、删除按钮
     */
    public static final String COOM_NEW = "advconbaritemap8";
    public static final String COOM_DEL = "advconbaritemap9";

    /**
     * 关键联系人分录区域
     *      新增、删除、上移、下移按钮
     */
    public static final String KEY_NEW = "advconbaritemap10";
    /**
     * The key contact grid has all four buttons, with its moves numbered 18 and 19.
     */
    public static final String KEY_DEL = "advconbaritemap11";
    public static final String KEY_MOVEUP = "advconbaritemap18";
    public static final String KEY_MOVEDOWN = "advconbaritemap19";

    /**
     * 财务报告区域的【附件】面板
     */
    public static final String ATTA_FIN = "attachmentpanelap";
    /**
     * 合作关系区域的【附件】面板
     */
    public static final  String ATTA_COSHIP = "attachmentpanelap1";
}
