/*
 * Gathers the evaluation history of one bank from two sources, checked evaluation reports and
 * audited access applications, turns each row into an EvalInfoModel, and sorts them newest first
 * by check time. batchFillEntry then writes such a list into rows of a form entry, and the
 * billType on each model records which entity its billId belongs to.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.tmbrm.common.enums.BankEvalWayEnum;
import kd.tmc.tmbrm.common.enums.EvalReportStatusEnum;
import kd.tmc.tmbrm.common.model.EvalInfoModel;

/** 
 * 评估分数公共操作类
 */
public class EvalInfoHelper {
	
	public static List<EvalInfoModel> getEvalInfos(Long bankId,String bankType){
		
		// Reports are matched on the finance org in their result entry, so only reports that rated
		// this bank are read.
		QFilter finOrgFilter = new QFilter("resultentry.result_finorg",QCP.equals,bankId);
		//银行类别只取总行评估方式的报告
		if("bd_bankcgsetting".equals(bankType)) {
			finOrgFilter.and(new QFilter("evalschedule.evalway",QCP.equals,BankEvalWayEnum.HEAD.getValue()));
		}
		// Only reports in CHECKED status count; reports in other statuses are left out.
		finOrgFilter.and(new QFilter("reportstatus",QCP.equals,EvalReportStatusEnum.CHECKED.getValue()));
		// The aliases in the field list (orgname, evalname, evalscore and others) are the keys
		// that transReport reads back.
		DynamicObjectCollection evalInfos = QueryServiceHelper.query("tmbrm_eval_report",
				"id,org,org.name orgname,billno,actualdate,checktime,evalschedule.fromdate fromdate,evalschedule.todate todate,evalschedule.evaldate evaldate,evalschedule.name evalname,evalschedule.evalperiod evalperiod,resultentry.result_finorg evalfinorg,resultentry.resultevalpoint evalscore, evalschedule.evalproposal evalproposal, evalschedule.evaltype.name evaltype", 
				finOrgFilter.toArray(),"checktime desc");
		List<EvalInfoModel> models = new ArrayList<>(10);
		for (DynamicObject evalInfo : evalInfos) {
			models.add(transReport(evalInfo));
		}
		
		QFilter accessFilter = new QFilter("banksetting",QCP.equals,bankId);
		accessFilter.and(new QFilter("billstatus", QCP.equals, BillStatusEnum.AUDIT.getValue()));
		// Only audited applications whose access type has access "1" are included.
		accessFilter.and(new QFilter("accesstype.access", QCP.equals, "1"));
		if("bd_bankcgsetting".equals(bankType)) {
			accessFilter.and(new QFilter("bankevalway", QCP.equals, "B"));
		}
		DynamicObjectCollection access = QueryServiceHelper.query("tmbrm_access_apply", 
				"id,billno,evaluateorg,evaluateorg.name orgname,evalproposal,evaluatedate,auditdate,evalscore", accessFilter.toArray());
		for (DynamicObject acc : access) {
			models.add(transAccessApply(acc));
		}
		//最新的在最前面
		models = models.stream().sorted(Comparator.comparing(EvalInfoModel::getCheckTime,Comparator.nullsLast(Comparator.reverseOrder())))
		  .collect(Collectors.toList());
		return models;
	}
	
	/**
	 * @Description 列表批量填充台账分录数据
	 * @param entry
	 * @param model
	 * @param infos
	 * @return void
	 */
	public static void batchFillEntry(String entry,IDataModel model,List<EvalInfoModel> infos) {
		// Each model adds a new row to the named entry; the fixed field keys below must exist on
		// that entry, and the org name is not written.
		for (EvalInfoModel info : infos) {
			int row = model.createNewEntryRow(entry);
			model.setValue("evalname", info.getEvalName(), row);
			model.setValue("evalscore", info.getEvalSocre(), row);
			model.setValue("reportbillno", info.getBillNo(), row);
			model.setValue("evalorg", info.getOrgId(), row);
			model.setValue("reportid", info.getBillId(), row);
			model.setValue("actualdate", info.getActualDate(), row);
			model.setValue("checktime", info.getCheckTime(), row);
			model.setValue("evalfromdate", info.getEvalFromDate(), row);
			model.setValue("evaltodate", info.getEvalToDate(), row);
			model.setValue("evaldate", info.getEvalDate(), row);
			model.setValue("evalproposal", info.getProposalId(), row);
			model.setValue("evaltype", info.getEvalType(), row);
			model.setValue("evalperiod", info.getEvalPeriod(), row);
			// Holds either tmbrm_eval_report or tmbrm_access_apply, which tells which entity the
			// reportid in the same row refers to.
			model.setValue("evalbilltype", info.getBillType(), row);
		}
	}
	
	/**
	 * Maps one row of the report query; billId is the report id turned into a String, and the bill
	 * type is fixed to tmbrm_eval_report.
	 */
	private static EvalInfoModel transReport(DynamicObject evalInfo) {
		EvalInfoModel model = new EvalInfoModel();
		model.setEvalName(evalInfo.getString("evalname"));
		model.setEvalSocre(evalInfo.getBigDecimal("evalscore"));
		model.setOrgName(evalInfo.getString("orgname"));
		model.setBillNo(evalInfo.getString("billno"));
		model.setOrgId(evalInfo.getLong("org"));
		model.setBillId(String.valueOf(evalInfo.getLong("id")));
		model.setEvalDate(evalInfo.getDate("evaldate"));//评估时点
		model.setEvalFromDate(evalInfo.getDate("fromdate"));
		model.setEvalToDate(evalInfo.getDate("todate"));
		model.setCheckTime(evalInfo.getDate("checktime"));
		model.setActualDate(evalInfo.getDate("actualdate"));
		model.setEvalPeriod(evalInfo.getString("evalperiod"));
		model.setEvalType(evalInfo.getString("evaltype"));
		model.setProposalId(evalInfo.getLong("evalproposal"));
		model.setBillType("tmbrm_eval_report");
		return model;
	}
	
	/**
	 * Access applications have no evaluation schedule, so from date, to date and period are not
	 * set here, and name and type use one localized label.
	 */
	private static EvalInfoModel transAccessApply(DynamicObject accessApply) {
		EvalInfoModel model = new EvalInfoModel();
		String accessEval = ResManager.loadKDString("准入评价", "EvalInfoHelper_0", "tmc-tmbrm-common");
		model.setEvalName(accessEval);
		model.setEvalType(accessEval);
		
		model.setOrgName(accessApply.getString("orgname"));
		model.setEvalSocre(accessApply.getBigDecimal("evalscore"));
		model.setBillNo(accessApply.getString("billno"));
		model.setOrgId(accessApply.getLong("evaluateorg"));
		model.setBillId(String.valueOf(accessApply.getLong("id")));
		model.setProposalId(accessApply.getLong("evalproposal"));
		// evaluatedate fills both the actual date and the evaluation date.
		model.setActualDate(accessApply.getDate("evaluatedate"));//实际评估
		// The audit date stands in as the check time, so access applications sort against reports
		// by when they were audited.
		model.setCheckTime(accessApply.getDate("auditdate"));//审核时间
		model.setEvalDate(accessApply.getDate("evaluatedate"));
		model.setBillType("tmbrm_access_apply");
		return model;
	}
}
