// Stand-in for the extension SDK's auto-score plug-in point, implemented by the module's users.
package kd.sdk.tmc.tmbrm.extpoint;

import java.math.BigDecimal;

import kd.sdk.tmc.tmbrm.extpoint.bean.AutoScoreReq;

public interface IEvaluationAutoScoreService {

    BigDecimal autoScore(AutoScoreReq req);
}
