/*
 * Forwards each discovery callback of the connector manager's listener interface into the managed
 * Mono runtime. The static initializer registers this class and its native method table, the
 * constructor activates the managed peer, and onDiscover passes the descriptor straight to the
 * native method. The reference list holds Java objects that the runtime asks this peer to keep
 * reachable until it clears them.
 */
package mono.com.brother.sdk.common;

public class ConnectorManager_OnDiscoverConnectorListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.brother.sdk.common.ConnectorManager.OnDiscoverConnectorListener
{
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives four fields separated by colons: the native method
		// name, its JNI signature, the handler getter and the managed invoker type.
		__md_methods = 
			"n_onDiscover:(Lcom/brother/sdk/common/ConnectorDescriptor;)V:GetOnDiscover_Lcom_brother_sdk_common_ConnectorDescriptor_Handler:Com.Brother.Sdk.Common.ConnectorManager/IOnDiscoverConnectorListenerInvoker, Eureka.Flow.Android.BindingLibrary.Brother\n" +
			"";
		mono.android.Runtime.register ("Com.Brother.Sdk.Common.ConnectorManager+IOnDiscoverConnectorListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", ConnectorManager_OnDiscoverConnectorListenerImplementor.class, __md_methods);
	}
	
	public ConnectorManager_OnDiscoverConnectorListenerImplementor ()
	{
		// Only an exact instance of this class activates the managed peer here; a subclass
		// instance skips the call.
		if (getClass () == ConnectorManager_OnDiscoverConnectorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Brother.Sdk.Common.ConnectorManager+IOnDiscoverConnectorListenerImplementor, Eureka.Flow.Android.BindingLibrary.Brother", "", this, new java.lang.Object[] {  });
	}

	public void onDiscover (com.brother.sdk.common.ConnectorDescriptor descriptor)
	{
		n_onDiscover (descriptor);
	}

	private native void n_onDiscover (com.brother.sdk.common.ConnectorDescriptor descriptor);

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
