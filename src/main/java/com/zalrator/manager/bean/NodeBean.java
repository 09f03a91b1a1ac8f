/*
 * Serializable holder for a response with an error code, error text and a nested list of nodes.
 * Each node has a numeric id and ISP code plus node and ISP names.
 */
package com.zalrator.manager.bean;

import java.io.Serializable;
import java.util.List;

public class NodeBean implements Serializable {

    public int error_code;
    public DataBean data;
    public String error;


    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public int id;
            public int isp_code;
            public String node_name;
            public String isp_name;
        }
    }
}
