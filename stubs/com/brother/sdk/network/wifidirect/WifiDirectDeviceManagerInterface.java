package com.brother.sdk.network.wifidirect;

/**
 * Stand-in for the device SDK's Wi-Fi Direct device manager: only the listeners that the peers
 * implement and the connection state that one of them receives.
 */
public interface WifiDirectDeviceManagerInterface
{
	/** State of a Wi-Fi Direct connection; the peers only pass it along. */
	class ConnectionState
	{
	}

	/** Told the outcome of a connection check. */
	interface OnConnectionCheckListener
	{
		void onCompleted (ConnectionState state);
	}

	/** Told whether a connection was made. */
	interface OnConnectionResultListener
	{
		void onConnectionResult (boolean connected);
	}

	/** Told whether a connection is valid. */
	interface OnConnectionValidateListener
	{
		void onValidationResult (boolean valid);
	}

	/** Told that a device connection failed or was made. */
	interface OnDeviceConnectionListener
	{
		void onConnectionFailure ();

		void onDeviceConnected (com.brother.sdk.common.IConnector connector);
	}

	/** Told of each device a query finds, and when the query stops. */
	interface OnDeviceQueryListener
	{
		void onDeviceFound (WifiDirectInfo info);

		void onQueryStopped ();
	}
}
