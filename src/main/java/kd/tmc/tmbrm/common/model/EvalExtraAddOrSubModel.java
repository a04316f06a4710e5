/*
 * Holds one extra add-or-subtract adjustment for a financial institution's evaluation: the
 * institution, organization and evaluator ids, a score beside an organization score and the factor
 * total, and a text for the adjustment. It is a plain mutable bean with no logic, so every field
 * stays null until its setter runs and callers must check for null before doing BigDecimal
 * arithmetic.
 */
package kd.tmc.tmbrm.common.model;

import java.math.BigDecimal;

public class EvalExtraAddOrSubModel {
    private Long finOrgId;
    private BigDecimal score;
    private BigDecimal orgScore;
    private BigDecimal totalScore;//考核因素总分

    private Long orgId;

    private String addOrSubnfo;

    /**
     * Evaluator id, null until set; nothing in this class links it to finOrgId or orgId.
     */
    private Long evaluatorId;

    public Long getFinOrgId() {
        return finOrgId;
    }

    public void setFinOrgId(Long finOrgId) {
        this.finOrgId = finOrgId;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public BigDecimal getOrgScore() {
        return orgScore;
    }

    public void setOrgScore(BigDecimal orgScore) {
        this.orgScore = orgScore;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getAddOrSubnfo() {
        return addOrSubnfo;
    }

    public void setAddOrSubnfo(String addOrSubnfo) {
        this.addOrSubnfo = addOrSubnfo;
    }

    public Long getEvaluatorId() {
        return evaluatorId;
    }

    public void setEvaluatorId(Long evaluatorId) {
        this.evaluatorId = evaluatorId;
    }
}
