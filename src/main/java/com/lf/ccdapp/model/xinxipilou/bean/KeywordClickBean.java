package com.lf.ccdapp.model.xinxipilou.bean;

/**
 * Reply to backend/backstageConfigureController/addClickRate. No caller reads it, so it declares no fields.
 */
public class KeywordClickBean {
}
