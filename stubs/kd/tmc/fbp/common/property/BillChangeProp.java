// Stand-in for the treasury base's field keys shared by change bills; the module's keys extend it.
package kd.tmc.fbp.common.property;

public class BillChangeProp {
}
