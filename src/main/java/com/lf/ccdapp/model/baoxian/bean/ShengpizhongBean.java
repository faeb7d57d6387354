package com.lf.ccdapp.model.baoxian.bean;

/**
 * One page of the applications under review (queryBeUploaded): the same rows as the pending page.
 */
public class ShengpizhongBean extends DaishangchuanBean {
}
