package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of getNewestPolicy as the home tabs read it (coverPath and id of each newest policy): the
 * same reply as BannerBaodanBean.
 */
public class ZhengceBean extends BannerBaodanBean {
}
