package com.lf.ccdapp.model.login.bean;

public class AddrecordBean {

}
