package mono.android;

/**
 * Stand-in for the Mono for Android runtime's type manager: it records which Java instance was
 * activated as which managed type, in place of creating the managed peer.
 */
public final class TypeManager
{
	/** One activation: the managed type and the constructor signature. */
	public record Activation (String typeName, String signature) {}

	private static final java.util.Map<Object, Activation> activations =
		java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	private TypeManager ()
	{
	}

	/** Activates the managed peer of instance as typeName. */
	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		// This ignores arguments, which the real runtime passes to the managed constructor.
		activations.put (instance, new Activation (typeName, signature));
	}

	/** The activation of instance, or null when it was never activated. */
	public static Activation activation (Object instance)
	{
		return activations.get (instance);
	}
}
