/*
 * Forwards the Wi-Fi Direct validation outcome to managed code as a boolean. Like the other
 * listener wrappers, it registers its method table once, activates a managed peer for exact
 * instances, and keeps a lazily created list of referenced objects.
 */
package mono.com.brother.sdk.network.wifidirect;

public class WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.OnConnectionValidateListener
{
	public static final String __md_methods;
	static {
		// Only one entry is listed, so only n_onValidationResult is bound; any added native method
		// needs a matching entry here.
		__md_methods = 
			"n_onValidationResult:(Z)V:GetOnValidationResult_ZHandler:Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface/IOnConnectionValidateListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		mono.android.Runtime.register ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionValidateListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor.class, __md_methods);
	}
	
	public WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor ()
	{
		if (getClass () == WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionValidateListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onValidationResult (boolean valid)
	{
		n_onValidationResult (valid);
	}

	private native void n_onValidationResult (boolean valid);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added, so clearing before any add does nothing.
		if (refList != null)
			refList.clear ();
	}
}
