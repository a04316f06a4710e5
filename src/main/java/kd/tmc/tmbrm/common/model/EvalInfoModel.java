/*
 * Carries summary data for one evaluation record: its name and score, bill number, id and type,
 * evaluation type and period, the evaluated organization's id and name, the proposal id, and five
 * dates for check time, evaluation date, the from-to range and the actual date. It is a mutable
 * bean with no validation or logic, so each field stays null until its setter is called.
 */
package kd.tmc.tmbrm.common.model;

import java.math.BigDecimal;
import java.util.Date;

public class EvalInfoModel {
    private String evalName;
    /**
     * The score is a BigDecimal so decimal values keep their exact precision; its accessors are
     * getEvalSocre and setEvalSocre, so bean-property lookups must use that spelling as it stands.
     */
    private BigDecimal evalSocre;
    private String billNo;
    private Date checkTime;
    private Date evalDate;
    /**
     * Start of the evaluation range, paired with evalToDate; nothing here checks that the start
     * comes before the end or that either is set.
     */
    private Date evalFromDate;
    private Date evalToDate;
    private Date actualDate;
    /**
     * The evaluation type, period and bill type are free strings; no allowed values are defined or
     * checked in this class.
     */
    private String evalType;
    private Long proposalId;
    private Long orgId;
    private String orgName;
    private String billType;
    private String evalPeriod;
    /**
     * The bill id is a String, unlike the Long proposalId and orgId, so code that compares it with
     * numeric ids must convert it first.
     */
    private String billId;

    public String getEvalName() {
        return evalName;
    }

    public void setEvalName(String evalName) {
        this.evalName = evalName;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public Date getEvalDate() {
        return evalDate;
    }

    public void setEvalDate(Date evalDate) {
        this.evalDate = evalDate;
    }

    public Date getEvalFromDate() {
        return evalFromDate;
    }

    public void setEvalFromDate(Date evalFromDate) {
        this.evalFromDate = evalFromDate;
    }

    public Date getEvalToDate() {
        return evalToDate;
    }

    public void setEvalToDate(Date evalToDate) {
        this.evalToDate = evalToDate;
    }

    public Date getActualDate() {
        return actualDate;
    }

    public void setActualDate(Date actualDate) {
        this.actualDate = actualDate;
    }

    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public Long getProposalId() {
        return proposalId;
    }

    public void setProposalId(Long proposalId) {
        this.proposalId = proposalId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getEvalPeriod() {
        return evalPeriod;
    }

    public void setEvalPeriod(String evalPeriod) {
        this.evalPeriod = evalPeriod;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public BigDecimal getEvalSocre() {
        return evalSocre;
    }

    public void setEvalSocre(BigDecimal evalSocre) {
        this.evalSocre = evalSocre;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
