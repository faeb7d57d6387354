/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lf.ccdapp.model.home.bean;

public class addAdvertisementClickRateBean {
}
