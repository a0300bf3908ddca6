/*
 * Drives all seven listener peers the way the device SDK would, printing both sides of each call.
 * It installs a Runtime handler that prints what the managed side receives. Then it constructs the
 * peers and prints the managed type each was activated as. Last, it calls every listener method,
 * printing the SDK call just before the handler output that the call causes.
 */
import com.brother.sdk.common.ConnectorDescriptor;
import com.brother.sdk.common.IConnector;
import com.brother.sdk.common.socket.scan.ScanImage;
import com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.ConnectionState;
import com.brother.sdk.network.wifidirect.WifiDirectInfo;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.com.brother.sdk.common.ConnectorManager_OnDiscoverConnectorListenerImplementor;
import mono.com.brother.sdk.common.socket.scan.ScanImage_ScanImageListenerImplementor;
import mono.com.brother.sdk.network.wifidirect.*;

/**
 * Plays the host's part for the seven peers: the managed side prints each call it receives, and
 * the SDK's side constructs the peers and calls each listener method with SDK stand-in objects.
 */
public class Example
{
	public static void main (String[] args)
	{
		// Installed before any peer call, because Runtime.dispatch passes each call to whatever
		// handler is current, and the default handler discards it.
		mono.android.Runtime.setHandler ((managedType, peer, method, argument) ->
			System.out.println ("  managed " + managedType + " <- " + method + " (" + argument + ")"));

		var discover = new ConnectorManager_OnDiscoverConnectorListenerImplementor ();
		var scan = new ScanImage_ScanImageListenerImplementor ();
		var check = new WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor ();
		var result = new WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor ();
		var validate = new WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor ();
		var connection = new WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor ();
		var query = new WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor ();
		// TypeManager.activation returns null for an instance that was never activated, so
		// typeName would throw here for such a peer.
		for (IGCUserPeer peer : new IGCUserPeer[] { discover, scan, check, result, validate, connection, query })
			System.out.println (peer.getClass ().getSimpleName () + " activated as " + TypeManager.activation (peer).typeName ());

		var descriptors = new ConnectorDescriptor[] { new ConnectorDescriptor (), new ConnectorDescriptor () };
		var image = new ScanImage ();
		var state = new ConnectionState ();
		// IConnector declares no methods, so an empty anonymous class is enough to get an instance
		// to pass along.
		IConnector connector = new IConnector () {};
		var infos = new WifiDirectInfo[] { new WifiDirectInfo (), new WifiDirectInfo () };

		for (var descriptor : descriptors) {
			System.out.println ("SDK onDiscover (" + descriptor + ")");
			discover.onDiscover (descriptor);
		}
		System.out.println ("SDK onScanImageRead (" + image + ")");
		scan.onScanImageRead (image);
		// The second call passes null, which the matching test expects to reach the managed side
		// as a null argument.
		System.out.println ("SDK onCompleted (" + state + "), then onCompleted (null)");
		check.onCompleted (state);
		check.onCompleted (null);
		System.out.println ("SDK onConnectionResult (true)");
		result.onConnectionResult (true);
		System.out.println ("SDK onValidationResult (false)");
		validate.onValidationResult (false);
		// onConnectionFailure takes no argument, so its handler line shows null, as the tests
		// expect for parameterless calls.
		System.out.println ("SDK onConnectionFailure (), then onDeviceConnected (" + connector + ")");
		connection.onConnectionFailure ();
		connection.onDeviceConnected (connector);
		for (var info : infos) {
			System.out.println ("SDK onDeviceFound (" + info + ")");
			query.onDeviceFound (info);
		}
		System.out.println ("SDK onQueryStopped ()");
		query.onQueryStopped ();
	}
}
