// Stand-in for the treasury base's field keys shared by tree reports; the module's keys extend it.
package kd.tmc.fbp.common.property;

public class TmcTreeReportProp {
}
