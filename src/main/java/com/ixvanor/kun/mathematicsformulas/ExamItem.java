package com.ixvanor.kun.mathematicsformulas;

/**
 * One grade row in Examination; id is sent to ExamActivity as the "mainid" extra.
 */
public class ExamItem {
    private Integer icon;
    private String review;
    private Integer id;


    public ExamItem(Integer icon, String formula, Integer id) {
        this.icon = icon;
        this.review = formula;
        this.id = id;

    }

    public Integer geticon(){ return icon;}
    public String getReview(){ return review;}
    public Integer getId(){ return id;}

}
