/*
 * Declares the two notifications, each carrying the VPN's name, for connecting and disconnecting.
 */
package vpn.callback;

public interface VpnCallback {

    void onConnect(String vpnName);
    void onDisconnect(String vpnName);
}
