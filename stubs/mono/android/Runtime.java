package mono.android;

/**
 * Stand-in for the Mono for Android runtime's registration of Java peers. It binds each native
 * method that a peer's methods table names to a forwarder in libmonodroid (stubs/monodroid.c), which
 * hands every call to the managed handler, the part the C# app plays.
 */
public final class Runtime
{
	/** The managed side: receives each call that a peer's native method hands on. */
	public interface Handler
	{
		void invoke (String managedType, Object peer, String method, Object argument);
	}

	private static volatile Handler handler = (managedType, peer, method, argument) -> { };

	static {
		System.loadLibrary ("monodroid");
	}

	private Runtime ()
	{
	}

	/** Sets the managed handler that receives the peers' calls. */
	public static void setHandler (Handler value)
	{
		handler = value;
	}

	/**
	 * Binds each native method of nativeClass that methods lists, one newline-terminated
	 * name:signature:handler:invoker line each, to forward its calls as managedType. A line that
	 * names no native method of the class fails with the JNI error.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		methods.lines ().forEach (line -> {
			String[] fields = line.split (":");
			// Only the name and signature fields are used. The real runtime also reads the handler
			// field to find the managed callback.
			bind (nativeClass, managedType, fields [0], fields [1]);
		});
	}

	private static synchronized native void bind (Class nativeClass, String managedType, String name, String signature);

	/** Called by the native forwarders with each call that a peer hands on. */
	static void dispatch (String managedType, Object peer, String method, Object argument)
	{
		handler.invoke (managedType, peer, method, argument);
	}
}
