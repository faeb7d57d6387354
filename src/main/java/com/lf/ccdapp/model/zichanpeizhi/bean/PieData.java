package com.lf.ccdapp.model.zichanpeizhi.bean;

/**
 * A slice of the allocation pie. TouzipeizhiActivity keeps a list of these and only ever clears
 * it; the slices it draws are built straight from its rates and names.
 */
public class PieData {
}
