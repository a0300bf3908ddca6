/*
 * Carries Wi-Fi Direct device-query events to managed code: onDeviceFound forwards each
 * WifiDirectInfo as it arrives, and onQueryStopped signals the end with no argument. Both go
 * through native methods bound by the static registration, so the class must be loaded and
 * registered before the first event. The constructor activates the managed peer only for exact
 * instances.
 */
package mono.com.brother.sdk.network.wifidirect;

public class WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.OnDeviceQueryListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDeviceFound:(Lcom/brother/sdk/network/wifidirect/WifiDirectInfo;)V:GetOnDeviceFound_Lcom_brother_sdk_network_wifidirect_WifiDirectInfo_Handler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnDeviceQueryListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"n_onQueryStopped:()V:GetOnQueryStoppedHandler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnDeviceQueryListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		mono.android.Runtime.register ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnDeviceQueryListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor.class, __md_methods);
	}
	
	public WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor ()
	{
		if (getClass () == WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnDeviceQueryListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onDeviceFound (com.brother.sdk.network.wifidirect.WifiDirectInfo info)
	{
		// Runs once per reported device; a repeated report of the same device is forwarded again,
		// since nothing is filtered here.
		n_onDeviceFound (info);
	}

	private native void n_onDeviceFound (com.brother.sdk.network.wifidirect.WifiDirectInfo info);

	public void onQueryStopped ()
	{
		// No argument is passed, and the native method runs on whichever thread makes this call,
		// since nothing here dispatches elsewhere.
		n_onQueryStopped ();
	}

	private native void n_onQueryStopped ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list allocated for later adds.
		if (refList != null)
			refList.clear ();
	}
}
