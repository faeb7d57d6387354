package com.lf.ccdapp.model.login.bean;

/**
 * Reply to infor/addPolicyRecord. No caller reads it, so it declares no fields.
 */
public class AddrecordBean {
}
