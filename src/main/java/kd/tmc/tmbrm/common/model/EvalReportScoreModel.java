/*
 * Serializable result of scoring one financial institution in an evaluation report: the
 * institution id, its overall score and a map of detail scores. The fixed serialVersionUID keeps
 * serialized copies readable after rebuilds, provided the fields stay compatible.
 */
package kd.tmc.tmbrm.common.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public class EvalReportScoreModel implements Serializable {
    private static final long serialVersionUID = 217510264668682730L;

    private Long finOrgId;

    private BigDecimal evalScore;


    /**
     * Keyed by a Long id with a BigDecimal score as the value; the setter stores the given map
     * itself, and it is null until set.
     */
    private Map<Long,BigDecimal> detailScore;

    public Long getFinOrgId() {
        return finOrgId;
    }

    public void setFinOrgId(Long finOrgId) {
        this.finOrgId = finOrgId;
    }

    public BigDecimal getEvalScore() {
        return evalScore;
    }

    public void setEvalScore(BigDecimal evalScore) {
        this.evalScore = evalScore;
    }

    public Map<Long, BigDecimal> getDetailScore() {
        return detailScore;
    }

    public void setDetailScore(Map<Long, BigDecimal> detailScore) {
        this.detailScore = detailScore;
    }
}
