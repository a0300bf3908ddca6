package com.brother.sdk.common;

/**
 * Stand-in for the device SDK's connector manager: only the discovery listener that the peers implement.
 */
public class ConnectorManager
{
	/** Told of each connector that discovery finds. */
	public interface OnDiscoverConnectorListener
	{
		void onDiscover (ConnectorDescriptor descriptor);
	}
}
