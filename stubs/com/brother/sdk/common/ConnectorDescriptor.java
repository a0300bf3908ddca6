package com.brother.sdk.common;

/**
 * Stand-in for the device SDK's description of a discovered connector; the peers only pass it along.
 */
public class ConnectorDescriptor
{
}
