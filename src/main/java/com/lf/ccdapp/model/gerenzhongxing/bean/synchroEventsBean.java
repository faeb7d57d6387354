package com.lf.ccdapp.model.gerenzhongxing.bean;

/** The calendar's reply of all days: GeteventBean's reminders (with their periodArray) and due records. */
public class synchroEventsBean extends GeteventBean {
}
