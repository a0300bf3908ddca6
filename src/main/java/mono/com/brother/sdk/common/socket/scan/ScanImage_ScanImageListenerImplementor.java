/*
 * Relays scan-image read callbacks from the socket scan listener interface to managed code.
 * Registration happens once in the static block, so the native method is bound before the first
 * callback. onScanImageRead hands the image over unchanged, null included.
 */
package mono.com.brother.sdk.common.socket.scan;

public class ScanImage_ScanImageListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.common.socket.scan.ScanImage.ScanImageListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onScanImageRead:(Lcom/brother/sdk/common/socket/scan/ScanImage;)V:GetOnScanImageRead_Lcom_brother_sdk_common_socket_scan_ScanImage_Handler:Com.Brother.Sdk.Common.Socket.Scan.ScanImage/IScanImageListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		// Runs once, when the class is initialized, and ties this class to the managed type named
		// by its assembly-qualified name and to the method table above.
		mono.android.Runtime.register ("Com.Brother.Sdk.Common.Socket.Scan.ScanImage+IScanImageListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", ScanImage_ScanImageListenerImplementor.class, __md_methods);
	}
	
	public ScanImage_ScanImageListenerImplementor ()
	{
		if (getClass () == ScanImage_ScanImageListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Common.Socket.Scan.ScanImage+IScanImageListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onScanImageRead (com.brother.sdk.common.socket.scan.ScanImage image)
	{
		n_onScanImageRead (image);
	}

	private native void n_onScanImageRead (com.brother.sdk.common.socket.scan.ScanImage image);

	/**
	 * Created on the first add and emptied only by clear; it accepts duplicates and has no
	 * locking.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
