package com.zalrator.manager.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zalrator.manager.base.ManagerApplication;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 局域网设备扫描：probes every address of the connected Wi-Fi's subnet and lists the ones that
 * answer.
 */
public class ScanDeviceTool {
    // 每个地址的超时时间，毫秒
    private static final int TIMEOUT = 300;
    private static final int THREADS = 32;
    // The callers update their views from the results, so they are handed on here.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean isStop;

    /**
     * Blocks the calling thread until every address is probed or destory is called. Each device
     * found is reported through scanIng with the list so far, in address order; scanEnd then gets
     * the whole list, an ArrayList of IP strings.
     */
    public void scan(ScanInterface scanInterface) {
        isStop = false;
        WifiManager wifiManager = (WifiManager) ManagerApplication.getAppContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Android gives both with the first octet in the low byte; reversed, 192.168.1.5 reads
        // 0xC0A80105.
        int ip = Integer.reverseBytes(wifiManager.getConnectionInfo().getIpAddress());
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        int mask = dhcpInfo == null ? 0 : Integer.reverseBytes(dhcpInfo.netmask);
        // Many devices report no DHCP info or a netmask of 0: take a /24. A wider subnet is cut to
        // the /24 around the own address, so at most 254 addresses are probed.
        mask |= 0xFFFFFF00;
        ArrayList<String> found = new ArrayList<>();
        // Without an address (not connected) there is no subnet to scan.
        if (ip != 0) {
            int network = ip & mask;
            int broadcast = network | ~mask;
            ExecutorService pool = Executors.newFixedThreadPool(THREADS);
            List<String> ips = new ArrayList<>();
            List<Future<Boolean>> results = new ArrayList<>();
            for (int host = network + 1; host < broadcast; host++) {
                String address = toIp(host);
                ips.add(address);
                results.add(pool.submit(() -> !isStop && isReachable(address)));
            }
            for (int i = 0; i < results.size(); i++) {
                boolean reachable = false;
                try {
                    reachable = results.get(i).get();
                } catch (InterruptedException | ExecutionException e) {
                    // The caller's thread was stopped: the probes left end at once.
                    isStop = true;
                }
                if (reachable) {
                    found.add(ips.get(i));
                    List<String> progress = new ArrayList<>(found);
                    handler.post(() -> scanInterface.scanIng(progress));
                }
            }
            pool.shutdown();
        }
        handler.post(() -> scanInterface.scanEnd(found));
    }

    /**
     * Stops a running scan: the addresses not yet probed count as unreachable, and scanEnd reports
     * what was found so far.
     */
    public void destory() {
        isStop = true;
    }

    private static boolean isReachable(String address) {
        try {
            return InetAddress.getByName(address).isReachable(TIMEOUT);
        } catch (IOException e) {
            return false;
        }
    }

    private static String toIp(int ip) {
        return (ip >>> 24) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
    }

    public interface ScanInterface {
        void scanIng(List<String> data);

        void scanEnd(List<String> data);
    }
}
