// Stand-in for the extension SDK's bean of one value a reference indicator plug-in returns.
package kd.sdk.tmc.tmbrm.extpoint.bean;

public class RefDataItem {

    private Long finOrg;

    private String key;

    private String data;

    public Long getFinOrg() {
        return finOrg;
    }

    public void setFinOrg(Long finOrg) {
        this.finOrg = finOrg;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
