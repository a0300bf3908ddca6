/*
 * Bridges the Wi-Fi Direct connection-check listener to managed code. The static block binds
 * n_onCompleted, the constructor creates the matching managed object for exact instances, and
 * onCompleted forwards the ConnectionState with no checks on the Java side. The refList pair lets
 * the runtime pin objects to this peer and later release them all at once.
 */
package mono.com.brother.sdk.network.wifidirect;

public class WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.OnConnectionCheckListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCompleted:(Lcom/brother/sdk/network/wifidirect/WifiDirectDeviceManagerInterface$ConnectionState;)V:GetOnCompleted_Lcom_brother_sdk_network_wifidirect_WifiDirectDeviceManagerInterface_ConnectionState_Handler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnConnectionCheckListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		mono.android.Runtime.register ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionCheckListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor.class, __md_methods);
	}
	
	public WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor ()
	{
		// Comparing the exact class rather than using instanceof means a subclass instance does
		// not activate this managed type here.
		if (getClass () == WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionCheckListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onCompleted (com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.ConnectionState state)
	{
		// The call returns only when the native method returns, and any exception it raises
		// propagates to the caller.
		n_onCompleted (state);
	}

	private native void n_onCompleted (com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.ConnectionState state);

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
