package com.lf.ccdapp.model.sousuoxiangqing.bean;

import com.lf.ccdapp.model.xinxipilou.bean.fuzzyBean;

/** A page of news about a company or a manager: the same reply as the news search's fuzzyBean. */
public class YuqingzixunBean extends fuzzyBean {
}
