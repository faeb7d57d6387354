package com.lf.ccdapp.model.sousuoxiangqing.bean;

/** The branches of one area: the same reply as GetfenzhijigouBean's. */
public class GetfenzhijigouareaBean extends GetfenzhijigouBean {
}
