/*
 * Holds the score that one evaluator gives a financial institution for one assessment item, with
 * the item weight, the item total, an automatic organization score, a deduction flag, plus and
 * minus texts and an extra add-or-subtract text. The constructor sets item, score, organization
 * and weight; every other field is filled later through setters. Until then finOrgId, totalScore,
 * orgScore, the texts and evaluatorId are null and isDeduct is false.
 */
package kd.tmc.tmbrm.common.model;

import java.math.BigDecimal;

public class EvalItemScoreModel {
    private Long finOrgId;
    private Long itemId;
    private BigDecimal score;
    private BigDecimal totalScore;//考核因素总分
    private BigDecimal orgScore;//机构评分自动分数

    private Long orgId;

    /**
     * The weight is stored as given; nothing here multiplies it into the score or checks its
     * range.
     */
    private BigDecimal weight;
    private String extraAddOrSub;
    private boolean isDeduct;//机构分数是否扣分
    private String plusInfo;
    private String minusInfo;

    private Long evaluatorId;

    /**
     * This is the only constructor, so the class has no no-argument form for tools that create
     * beans reflectively; none of the four arguments is checked for null.
     */
    public EvalItemScoreModel(Long itemId,BigDecimal score,Long orgId,BigDecimal weight){
        this.itemId = itemId;
        this.score = score;
        this.orgId = orgId;
        this.weight = weight;
    }
    public Long getFinOrgId() {
        return finOrgId;
    }

    public void setFinOrgId(Long finOrgId) {
        this.finOrgId = finOrgId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public String getExtraAddOrSub() {
        return extraAddOrSub;
    }

    public void setExtraAddOrSub(String extraAddOrSub) {
        this.extraAddOrSub = extraAddOrSub;
    }

    public boolean isDeduct() {
        return isDeduct;
    }

    /**
     * Under JavaBean naming for booleans the property is exposed as deduct through isDeduct and
     * setDeduct, not as isDeduct.
     */
    public void setDeduct(boolean deduct) {
        isDeduct = deduct;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    public BigDecimal getOrgScore() {
        return orgScore;
    }

    public void setOrgScore(BigDecimal orgScore) {
        this.orgScore = orgScore;
    }

    public String getPlusInfo() {
        return plusInfo;
    }

    public void setPlusInfo(String plusInfo) {
        this.plusInfo = plusInfo;
    }

    public String getMinusInfo() {
        return minusInfo;
    }

    public void setMinusInfo(String minusInfo) {
        this.minusInfo = minusInfo;
    }

    public Long getEvaluatorId() {
        return evaluatorId;
    }

    public void setEvaluatorId(Long evaluatorId) {
        this.evaluatorId = evaluatorId;
    }
}
