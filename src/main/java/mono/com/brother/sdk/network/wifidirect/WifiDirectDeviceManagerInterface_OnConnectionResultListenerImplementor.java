/*
 * Passes the Wi-Fi Direct connection result, a single boolean, from the listener interface to
 * managed code through one registered native method. The class must be initialized, which
 * registers it, before that method can be linked.
 */
package mono.com.brother.sdk.network.wifidirect;

public class WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.OnConnectionResultListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onConnectionResult:(Z)V:GetOnConnectionResult_ZHandler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnConnectionResultListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		mono.android.Runtime.register ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionResultListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor.class, __md_methods);
	}
	
	public WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor ()
	{
		if (getClass () == WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionResultListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onConnectionResult (boolean connected)
	{
		n_onConnectionResult (connected);
	}

	private native void n_onConnectionResult (boolean connected);

	/**
	 * Objects added here stay strongly reachable for as long as this object does, until
	 * monodroidClearReferences empties the list.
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
