package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of consultingService: code 200 with the text of the success dialog in msg.
 */
public class ZixunfuwuBean extends FasongBean {
}
