/*
 * Relays both outcomes of a Wi-Fi Direct device connection to managed code through two native
 * methods registered together: a failure that carries no data, or a success that carries an
 * IConnector. Each public callback is a one-line forward with no state of its own. The only
 * mutable field is the reference list, which the runtime manages through the IGCUserPeer methods.
 */
package mono.com.brother.sdk.network.wifidirect;

public class WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.OnDeviceConnectionListener
{
	public static final String __md_methods;
	static {
		// The failure entry has signature ()V and takes no arguments, while the connected entry
		// takes one IConnector object.
		__md_methods = 
			"n_onConnectionFailure:()V:GetOnConnectionFailureHandler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnDeviceConnectionListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"n_onDeviceConnected:(Lcom/brother/sdk/common/IConnector;)V:GetOnDeviceConnected_Lcom_brother_sdk_common_IConnector_Handler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnDeviceConnectionListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		mono.android.Runtime.register ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnDeviceConnectionListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor.class, __md_methods);
	}
	
	public WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor ()
	{
		if (getClass () == WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnDeviceConnectionListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onConnectionFailure ()
	{
		// Nothing is passed, so the managed side learns only that the attempt failed.
		n_onConnectionFailure ();
	}

	private native void n_onConnectionFailure ();

	public void onDeviceConnected (com.brother.sdk.common.IConnector connector)
	{
		// The connector reference is passed unchanged; null is not filtered here.
		n_onDeviceConnected (connector);
	}

	private native void n_onDeviceConnected (com.brother.sdk.common.IConnector connector);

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
