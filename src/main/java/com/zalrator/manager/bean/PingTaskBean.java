/*
 * Serializable response holder with an error code, error text and a data object whose only field
 * is a string id.
 */
package com.zalrator.manager.bean;

import java.io.Serializable;

public class PingTaskBean implements Serializable {

    public int error_code;
    public DataBean data;
    public String error;
    public static class DataBean implements Serializable{
        public String id;
    }
}
