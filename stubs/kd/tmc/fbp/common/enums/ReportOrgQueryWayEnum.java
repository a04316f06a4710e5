// Stand-in for the treasury base's ways a report picks its organizations: by org, or by org view.
package kd.tmc.fbp.common.enums;

public enum ReportOrgQueryWayEnum {

    ORG("org"), VIEW("view");

    private final String value;

    ReportOrgQueryWayEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
