/*
 * Handles change bills for archives: it names the fields kept out of change copying and, after the
 * inherited defaults run, sets organization, financial type and financial institution on the
 * target bill from afterBill, and two relationship fields from beforeBill.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.handle.TmcBillChgHandle;

/** 
 * 档案变更单插值插件
 */
public class ArchivesChgHandle extends TmcBillChgHandle{
	
	/**
	 * The fixed false argument is passed straight to the base handler, and exceptFields is
	 * replaced with this list rather than added to.
	 */
	public ArchivesChgHandle(DynamicObject chgbill, String billFormId,String originalFormId) {
		super(chgbill, billFormId, originalFormId, false);
		//不参与变更复制的字段
		this.exceptFields = Arrays.asList("seq","id","masterid","billstatus","createtime","modifytime","auditdate","historyentry",
				"finorgentry","evalinfoentry","datacurrency","dataunit","datatime");
	}
	
	@Override
	public void setDefault(DynamicObject targetbill) {
		// The inherited defaults run first, so the assignments below win for any key both of them
		// write.
		super.setDefault(targetbill);
		targetbill.set("org", afterBill.getLong("manageorg.id"));
		// afterBill must hold non-null fintype and finorg, or getPkValue and getString throw
		// NullPointerException.
		targetbill.set("fintype", afterBill.getDynamicObject("fintype").getPkValue());
		targetbill.set("finorgtype", afterBill.getString("finorgtype"));
		DynamicObject finorg = afterBill.getDynamicObject("finorg");
		targetbill.set("finorg", finorg.getPkValue());
		targetbill.set("finorgname", finorg.getString("name"));
		targetbill.set("strategicbank", beforeBill.getBoolean("strategicbank"));
		targetbill.set("relationlevel", beforeBill.getString("relationlevel"));
	}
}
