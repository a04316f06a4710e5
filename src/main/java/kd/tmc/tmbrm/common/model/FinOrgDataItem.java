/*
 * Groups the data for one financial institution: two platform DynamicObject records, an org view
 * id, a bank flag and lists of domestic and overseas opening-bank ids. It implements Serializable
 * but declares no serialVersionUID, so the runtime derives one from the class shape and adding or
 * changing fields changes it.
 */
package kd.tmc.tmbrm.common.model;

import java.io.Serializable;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class FinOrgDataItem implements Serializable {

	private DynamicObject coData;
	private DynamicObject finOrg;
	private Long orgViewId;

	/**
	 * Defaults to false; the bank id lists are separate fields, and nothing here ties them to this
	 * flag.
	 */
	private boolean isBank;
	private List<Long> domesticIds;// 境内开户行
	private List<Long> overseaIds;// 境外开户行

	public DynamicObject getCoData() {
		return coData;
	}

	public void setCoData(DynamicObject coData) {
		this.coData = coData;
	}

	public DynamicObject getFinOrg() {
		return finOrg;
	}

	public void setFinOrg(DynamicObject finOrg) {
		this.finOrg = finOrg;
	}

	public boolean isBank() {
		return isBank;
	}

	public void setBank(boolean isBank) {
		this.isBank = isBank;
	}

	public List<Long> getDomesticIds() {
		return domesticIds;
	}

	public void setDomesticIds(List<Long> domesticIds) {
		this.domesticIds = domesticIds;
	}

	public List<Long> getOverseaIds() {
		return overseaIds;
	}

	public void setOverseaIds(List<Long> overseaIds) {
		this.overseaIds = overseaIds;
	}

	public Long getOrgViewId() {
		return orgViewId;
	}

	public void setOrgViewId(Long orgViewId) {
		this.orgViewId = orgViewId;
	}

}
