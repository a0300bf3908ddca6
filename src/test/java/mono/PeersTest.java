/*
 * Tests the seven listener peers against Runtime and TypeManager. A recording handler, installed
 * before each test, collects every call the managed side receives, and each call test compares
 * that list with the exact calls, order and arguments it expects. Reflection tests walk the PEERS
 * table to check three things: every native method is listed in its class's methods table and
 * forwards correctly, only the exact class activates its managed type, and a reference added to a
 * peer stays reachable until cleared.
 */
package mono;

import static org.junit.jupiter.api.Assertions.*;

import com.brother.sdk.common.ConnectorDescriptor;
import com.brother.sdk.common.IConnector;
import com.brother.sdk.common.socket.scan.ScanImage;
import com.brother.sdk.network.wifidirect.WifiDirectDeviceManagerInterface.ConnectionState;
import com.brother.sdk.network.wifidirect.WifiDirectInfo;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.com.brother.sdk.common.ConnectorManager_OnDiscoverConnectorListenerImplementor;
import mono.com.brother.sdk.common.socket.scan.ScanImage_ScanImageListenerImplementor;
import mono.com.brother.sdk.network.wifidirect.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test for each job of the seven peers: their calls reaching the managed handler, their
 * registration, activation and reference keeping.
 */
class PeersTest
{
	/**
	 * One call as the managed side receives it. Record equality compares peer and argument with
	 * their own equals, which for the SDK objects here is identity, so tests check the exact
	 * objects passed.
	 */
	record Call (String type, Object peer, String method, Object argument) {}

	static final String DISCOVER = type ("Common.ConnectorManager+IOnDiscoverConnectorListenerImplementor");
	static final String SCAN = type ("Common.Socket.Scan.ScanImage+IScanImageListenerImplementor");
	static final String CHECK = wifi ("OnConnectionCheckListener");
	static final String RESULT = wifi ("OnConnectionResultListener");
	static final String VALIDATE = wifi ("OnConnectionValidateListener");
	static final String CONNECTION = wifi ("OnDeviceConnectionListener");
	static final String QUERY = wifi ("OnDeviceQueryListener");

	/** Each peer class with the managed type name it registers and activates. */
	static final Map<Class<?>, String> PEERS = Map.of (
		ConnectorManager_OnDiscoverConnectorListenerImplementor.class, DISCOVER,
		ScanImage_ScanImageListenerImplementor.class, SCAN,
		WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor.class, CHECK,
		WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor.class, RESULT,
		WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor.class, VALIDATE,
		WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor.class, CONNECTION,
		WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor.class, QUERY);

	/**
	 * Filled by the handler from recordCalls; JUnit 5 creates a new test instance per test method
	 * by default, so each test starts with an empty list.
	 */
	final List<Call> calls = new ArrayList<> ();

	static String type (String name)
	{
		return "Com.Brother.Sdk." + name + ", Eureka.Flow.Android.BindingLibrary.Brother";
	}

	/**
	 * For example, wifi("OnConnectionCheckListener") gives
	 * type("Network.Wifidirect.WifiDirectDeviceManagerInterface+IOnConnectionCheckListenerImplementor"),
	 * to which type adds the shared namespace prefix and, after a comma, the assembly name.
	 */
	static String wifi (String listener)
	{
		return type ("Network.Wifidirect.WifiDirectDeviceManagerInterface+I" + listener + "Implementor");
	}

	@BeforeEach
	void recordCalls ()
	{
		// The handler is static, so it is replaced before each test to send calls to this
		// instance's list rather than an earlier test's.
		mono.android.Runtime.setHandler ((type, peer, method, argument) -> calls.add (new Call (type, peer, method, argument)));
	}

	@Test
	void discoveryReachesManagedSideOncePerDescriptor ()
	{
		var peer = new ConnectorManager_OnDiscoverConnectorListenerImplementor ();
		var first = new ConnectorDescriptor ();
		var second = new ConnectorDescriptor ();
		peer.onDiscover (first);
		peer.onDiscover (second);
		// Two distinct descriptors show one call per onDiscover, in call order, each carrying the
		// exact object passed.
		assertEquals (List.of (new Call (DISCOVER, peer, "n_onDiscover", first), new Call (DISCOVER, peer, "n_onDiscover", second)), calls);
	}

	@Test
	void scannedImageReachesManagedSide ()
	{
		var peer = new ScanImage_ScanImageListenerImplementor ();
		var image = new ScanImage ();
		peer.onScanImageRead (image);
		assertEquals (List.of (new Call (SCAN, peer, "n_onScanImageRead", image)), calls);
	}

	@Test
	void connectionCheckPassesStateAndNullUnchanged ()
	{
		var peer = new WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor ();
		var state = new ConnectionState ();
		peer.onCompleted (state);
		peer.onCompleted (null);
		// A null state must arrive as null rather than be dropped, so both calls appear.
		assertEquals (List.of (new Call (CHECK, peer, "n_onCompleted", state), new Call (CHECK, peer, "n_onCompleted", null)), calls);
	}

	@Test
	void connectionResultPassesItsFlag ()
	{
		var peer = new WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor ();
		peer.onConnectionResult (true);
		assertEquals (List.of (new Call (RESULT, peer, "n_onConnectionResult", true)), calls);
	}

	@Test
	void validationPassesItsFlag ()
	{
		var peer = new WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor ();
		peer.onValidationResult (false);
		assertEquals (List.of (new Call (VALIDATE, peer, "n_onValidationResult", false)), calls);
	}

	@Test
	void deviceConnectionPassesFailureAndConnectorIncludingNull ()
	{
		var peer = new WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor ();
		IConnector connector = new IConnector () {};
		peer.onConnectionFailure ();
		peer.onDeviceConnected (connector);
		peer.onDeviceConnected (null);
		// The failure call has no argument, so it is recorded with null, the same as the null
		// connector below it.
		assertEquals (List.of (new Call (CONNECTION, peer, "n_onConnectionFailure", null),
			new Call (CONNECTION, peer, "n_onDeviceConnected", connector),
			new Call (CONNECTION, peer, "n_onDeviceConnected", null)), calls);
	}

	@Test
	void deviceQueryPassesEachInfoThenStop ()
	{
		var peer = new WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor ();
		var first = new WifiDirectInfo ();
		var second = new WifiDirectInfo ();
		peer.onDeviceFound (first);
		peer.onDeviceFound (second);
		peer.onQueryStopped ();
		assertEquals (List.of (new Call (QUERY, peer, "n_onDeviceFound", first), new Call (QUERY, peer, "n_onDeviceFound", second),
			new Call (QUERY, peer, "n_onQueryStopped", null)), calls);
	}

	@Test
	void loadingEachClassBindsEveryNativeMethodItLists () throws Exception
	{
		for (var peer : PEERS.entrySet ()) {
			Object instance = peer.getKey ().getConstructor ().newInstance ();
			for (Method method : peer.getKey ().getDeclaredMethods ()) {
				if (!Modifier.isNative (method.getModifiers ()))
					continue;
				// A native method must appear in the static __md_methods string as its name
				// followed by a colon, the first field of each line Runtime.register binds;
				// invoking an unbound native method fails.
				assertTrue (peer.getKey ().getField ("__md_methods").get (null).toString ().contains (method.getName () + ":"));
				// Cleared per method, so the assertion sees only the call this invocation makes.
				calls.clear ();
				method.setAccessible (true);
				// Assumes at most one parameter: a boolean gets true and any other type gets null.
				// For the connection result method this gives {true}, expected back as argument
				// true.
				Object[] arguments = method.getParameterCount () == 0 ? new Object[0] : new Object[] { method.getParameterTypes () [0] == boolean.class ? true : null };
				method.invoke (instance, arguments);
				// The recorded method name is the native method's own name, and a parameterless
				// call records null.
				assertEquals (List.of (new Call (peer.getValue (), instance, method.getName (), arguments.length == 0 ? null : arguments [0])), calls);
			}
		}
	}

	@Test
	void constructingExactClassActivatesItsManagedTypeAndSubclassDoesNot () throws Exception
	{
		for (var peer : PEERS.entrySet ())
			assertEquals (new TypeManager.Activation (peer.getValue (), ""), TypeManager.activation (peer.getKey ().getConstructor ().newInstance ()));
		// These anonymous subclasses run the same no-argument constructors, yet no activation is
		// expected, so activation must hinge on the runtime class being exactly the peer class;
		// the message names the parent class.
		for (Object subclass : List.of (new ConnectorManager_OnDiscoverConnectorListenerImplementor () {},
				new ScanImage_ScanImageListenerImplementor () {},
				new WifiDirectDeviceManagerInterface_OnConnectionCheckListenerImplementor () {},
				new WifiDirectDeviceManagerInterface_OnConnectionResultListenerImplementor () {},
				new WifiDirectDeviceManagerInterface_OnConnectionValidateListenerImplementor () {},
				new WifiDirectDeviceManagerInterface_OnDeviceConnectionListenerImplementor () {},
				new WifiDirectDeviceManagerInterface_OnDeviceQueryListenerImplementor () {}))
			assertNull (TypeManager.activation (subclass), subclass.getClass ().getSuperclass ().getName ());
	}

	@Test
	void addedReferenceLivesWithPeerUntilCleared () throws Exception
	{
		for (Class<?> type : PEERS.keySet ()) {
			var peer = (IGCUserPeer) type.getConstructor ().newInstance ();
			// Cleared first, so only the reference added below can keep held alive.
			peer.monodroidClearReferences ();
			Object held = new Object ();
			var kept = new WeakReference<> (held);
			peer.monodroidAddReference (held);
			// Dropping the local leaves the peer as the only strong holder, so the WeakReference
			// shows whether the peer keeps it.
			held = null;
			assertFalse (collected (kept), type.getName ());
			peer.monodroidClearReferences ();
			// After clearing, nothing holds the object strongly, so the collector should reclaim
			// it within collected's tries.
			assertTrue (collected (kept), type.getName ());
		}
	}

	/** Runs the collector until reference is cleared, a bounded number of times. */
	static boolean collected (WeakReference<?> reference) throws InterruptedException
	{
		// At most 20 rounds of System.gc plus a 10 ms sleep, about 200 ms of sleeping. System.gc
		// is only a request, so a reachable object just uses up the loop and yields false.
		for (int i = 0; i < 20 && reference.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
		return reference.get () == null;
	}
}
