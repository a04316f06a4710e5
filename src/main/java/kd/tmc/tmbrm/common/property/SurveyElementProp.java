/*
 * Adds item and description field keys to the keys inherited from TmcBaseDataProp.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

/**
 * 基础数据-调查要素实体对应字段属性
 *
 */
public class SurveyElementProp extends TmcBaseDataProp {

	public static final String ITEM = "item";
	public static final String DESCRIPTION = "description";

}
