package com.brother.sdk.network.wifidirect;

/**
 * Stand-in for the device SDK's description of a Wi-Fi Direct device; the peers only pass it along.
 */
public class WifiDirectInfo
{
}
