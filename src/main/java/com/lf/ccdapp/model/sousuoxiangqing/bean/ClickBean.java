package com.lf.ccdapp.model.sousuoxiangqing.bean;

/**
 * Reply to infor/view-action. No caller reads it, so it declares no fields.
 */
public class ClickBean {
}
