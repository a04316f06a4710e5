/*
 * Keys for ending an evaluation schedule: the reason field, the bill id and bill type fields, the
 * two values the bill type can take (report or schedule) and the terminate operation. The bill id
 * points to either a plan or a report, and the bill type value tells which.
 */
package kd.tmc.tmbrm.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

public class EvalScheduleEndProp extends TmcBaseDataProp {
    /**
     * 终止原因
     */
    public static final String END_OPINION = "endopinion";

    /**
     * 评估排期类型属性值--评估报告
     */
    public static final String REPORT_TYPE = "report";

    /**
     * 评估排期类型属性值--评估计划
     */
    public static final String SCHEDULE_TYPE = "schedule";

    /**
     * 评估计划id或评估报告id
     */
    public static final String BILL_ID = "billid";

    /**
     * 评估类型
     */
    public static final String BILL_TYPE = "billtype";

    /**
     * 终止operate
     */
    public static final String OP_END = "terminate";
}
