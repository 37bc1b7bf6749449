package com.ixvanor.kun.mathematicsformulas;

/**
 * One row in MainActivity or Examination; id is sent on as the "mainid" extra.
 */
public class ExamItem {
    private Integer icon;
    private String review;
    private Integer id;


    public ExamItem(Integer icon, String review, Integer id) {
        this.icon = icon;
        this.review = review;
        this.id = id;

    }

    public Integer geticon(){ return icon;}
    public String getReview(){ return review;}
    public Integer getId(){ return id;}

}
