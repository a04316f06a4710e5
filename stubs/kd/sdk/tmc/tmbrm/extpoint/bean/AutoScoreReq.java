// Stand-in for the extension SDK's bean of the request of an auto-score plug-in.
package kd.sdk.tmc.tmbrm.extpoint.bean;

import java.util.Date;

/**
 * Plain holder of the request fields, with getters and setters and no checks.
 */
public class AutoScoreReq {

    private Long orgId;

    private Long finOrgId;

    private String finOrgType;

    private Date fromDate;

    private Date toDate;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getFinOrgId() {
        return finOrgId;
    }

    public void setFinOrgId(Long finOrgId) {
        this.finOrgId = finOrgId;
    }

    public String getFinOrgType() {
        return finOrgType;
    }

    public void setFinOrgType(String finOrgType) {
        this.finOrgType = finOrgType;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
