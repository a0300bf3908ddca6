package com.brother.sdk.common;

/**
 * Stand-in for the device SDK's connection to a device; the peers only pass it along.
 */
public interface IConnector
{
}
