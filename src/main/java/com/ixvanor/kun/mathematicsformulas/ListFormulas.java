package com.ixvanor.kun.mathematicsformulas;

/**
 * One PDF row in FormulasActivity or ExamActivity; pathpdf is the file name handed to PdfActivity
 * as the "pathpdf" extra.
 */
public class ListFormulas {
    private Integer icon;
    private String formula;
    private String pathpdf;
    private Integer color;

    public ListFormulas(Integer icon, String formula, String pathpdf, Integer color) {
        this.icon = icon;
        this.formula = formula;
        this.pathpdf = pathpdf;
        this.color = color;
    }

    public Integer geticon(){ return icon;}
    public String getFormula(){ return formula;}
    public String getPathpdf(){ return pathpdf;}
    public Integer getColor(){ return color;}

}
