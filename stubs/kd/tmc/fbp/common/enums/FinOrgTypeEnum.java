// Stand-in for the treasury base's financial institution types: number of the bd_finorgtype record.
package kd.tmc.fbp.common.enums;

public enum FinOrgTypeEnum {

    BANK("0");

    private final String number;

    FinOrgTypeEnum(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
