package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of physicalExamination: code 200 with the text of the success dialog in msg.
 */
public class TijianyuyueBean extends FasongBean {
}
