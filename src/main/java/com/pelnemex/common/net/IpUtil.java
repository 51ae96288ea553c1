/*
 * Finds a local IPv4 address by scanning the device's network interfaces.
 */
package com.pelnemex.common.net;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtil {
    /** The local IPv4 address of the first non-loopback interface (Wi-Fi or Ethernet); "" when there is none. */
    public static String getIpAddress(Context context) {
        try {
            // Takes interfaces in the order the system lists them and returns the first
            // non-loopback IPv4 address; IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Also reached when listing the interfaces fails.
        return "";
    }
}
