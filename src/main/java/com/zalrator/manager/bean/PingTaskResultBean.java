/*
 * Serializable holder for a ping task's results: a task id, a done flag, max_node, and one
 * ListBean per node. Each ListBean holds the resolved IP, region, ISP, packet counts, loss and
 * min/avg/max round-trip times.
 */
package com.zalrator.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PingTaskResultBean implements Serializable {

    public String id;
    public boolean done;
    public int max_node;
    /**
     * Starts empty, so reading the list before any entries are added yields nothing instead of
     * null.
     */
    public List<ListBean> list = new ArrayList<>();

    public static class ListBean implements Serializable{
        public String time_id;
        public String error;
        public int error_code;
        public String ip;
        public String ip_region;
        public String ip_isp;
        public String report_source;
        public String host;
        public int node_id;
        public String node_name;
        public String origin_ip;
        public String session_id;
        public int packet_loss;
        public int packets_transmitted;
        public int packets_received;
        public double round_trip_min;
        public double round_trip_avg;
        public double round_trip_max;
        public int size;
    }
}
