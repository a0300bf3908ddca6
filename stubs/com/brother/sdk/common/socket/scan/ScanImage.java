package com.brother.sdk.common.socket.scan;

/**
 * Stand-in for the device SDK's scanned image: only the read listener that the peers implement.
 */
public class ScanImage
{
	/** Told of each image that a scan reads. */
	public interface ScanImageListener
	{
		void onScanImageRead (ScanImage image);
	}
}
