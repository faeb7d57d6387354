package com.lf.ccdapp.model.sousuoxiangqing.bean;

public class ClickBean {

}
