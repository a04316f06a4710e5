/*
 * Adds the long-number and tree fields of an evaluation item class (parent, level and leaf flag)
 * to the base-data property names it inherits.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

public class EvaluationItemClassProp extends TmcBaseDataProp {

    /** 长编码 **/
    public static final String LONG_NUMBER = "longnumber";

    /** 层级结构属性 上级名称 **/
    public static final String PARENT = "parent";
    /** 层级结构属性 级次 **/
    public static final String LEVEL = "level";
    /** 层级结构属性 是否子节点 **/
    public static final String IS_LEAF = "isleaf";
}
