package com.lf.ccdapp.model.xinxipilou.bean;

public class KeywordClickBean {

}
