package com.lf.ccdapp.model.sousuoxiangqing.bean;

/**
 * Reply of infor/getAllIndustry: the industries a trust search can filter by; codeDesc is the
 * label and inverstIndustry the code sent back (the entries of Touxianghangyebean).
 */
public class TouxianghnagyeBean extends Touxianghangyebean {
}
