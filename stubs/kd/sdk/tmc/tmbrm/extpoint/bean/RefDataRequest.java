// Stand-in for the extension SDK's bean of the request of a reference indicator plug-in.
package kd.sdk.tmc.tmbrm.extpoint.bean;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Plain holder of the request fields, with getters and setters and no checks; the list and map are
 * kept as passed, not copied.
 */
public class RefDataRequest {

    private Long orgId;

    private String finOrgType;

    private List<Long> finOrgIds;

    private String key;

    private Date fromDate;

    private Date toDate;

    private Map<String, Object> extMap;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getFinOrgType() {
        return finOrgType;
    }

    public void setFinOrgType(String finOrgType) {
        this.finOrgType = finOrgType;
    }

    public List<Long> getFinOrgIds() {
        return finOrgIds;
    }

    public void setFinOrgIds(List<Long> finOrgIds) {
        this.finOrgIds = finOrgIds;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public Map<String, Object> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, Object> extMap) {
        this.extMap = extMap;
    }
}
