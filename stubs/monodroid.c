/*
 * Stand-in for the native part of the Mono for Android runtime. mono.android.Runtime.register binds
 * each native method of a peer's methods table to one forwarder of a small fixed pool, one pool for
 * each shape the peers use: ()V, (Z)V and (Lsome/Type;)V. A forwarder hands its call to
 * mono.android.Runtime.dispatch with the managed type that registered it and the method's name.
 */
#include <jni.h>
#include <string.h>

#define POOL 8

/* What one bound forwarder hands on besides the call itself. */
struct slot { jstring type; jstring name; };

static struct slot slots[3][POOL];
static int used[3];
static jclass runtime;
static jmethodID dispatch;
static jclass booleanClass;
static jmethodID valueOf;

static void forward (JNIEnv *env, struct slot *s, jobject self, jobject arg)
{
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, s->type, self, s->name, arg);
}

static jobject box (JNIEnv *env, jboolean value)
{
	return (*env)->CallStaticObjectMethod (env, booleanClass, valueOf, value);
}

#define FORWARDERS(i) \
	static void v##i (JNIEnv *env, jobject self) { forward (env, &slots[0][i], self, NULL); } \
	static void z##i (JNIEnv *env, jobject self, jboolean b) { forward (env, &slots[1][i], self, box (env, b)); } \
	static void l##i (JNIEnv *env, jobject self, jobject o) { forward (env, &slots[2][i], self, o); }
FORWARDERS (0) FORWARDERS (1) FORWARDERS (2) FORWARDERS (3)
FORWARDERS (4) FORWARDERS (5) FORWARDERS (6) FORWARDERS (7)

#define ROW(p) { p##0, p##1, p##2, p##3, p##4, p##5, p##6, p##7 }
static void *const forwarders[3][POOL] = { ROW (v), ROW (z), ROW (l) };

/* The pool for signature, or -1 for a shape that the peers do not use. */
static int shape (const char *sig)
{
	size_t len = strlen (sig);
	if (!strcmp (sig, "()V"))
		return 0;
	if (!strcmp (sig, "(Z)V"))
		return 1;
	return sig[0] == '(' && sig[1] == 'L' && strchr (sig, ';') == sig + len - 3 && !strcmp (sig + len - 2, ")V") ? 2 : -1;
}

/* Binds the native method name of cls to the next free forwarder of its shape. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass cls, jstring type, jstring name, jstring signature)
{
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	int p = shape (sig);
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, rt);
		dispatch = (*env)->GetStaticMethodID (env, rt, "dispatch", "(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;)V");
		booleanClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Boolean"));
		valueOf = (*env)->GetStaticMethodID (env, booleanClass, "valueOf", "(Z)Ljava/lang/Boolean;");
	}
	if (p < 0)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), sig);
	else if (used[p] == POOL)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalStateException"), "no free forwarder");
	else {
		JNINativeMethod m = { (char *) n, (char *) sig, forwarders[p][used[p]] };
		if ((*env)->RegisterNatives (env, cls, &m, 1) == 0) {
			slots[p][used[p]].type = (*env)->NewGlobalRef (env, type);
			slots[p][used[p]++].name = (*env)->NewGlobalRef (env, name);
		}
	}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
