/*
 * Stand-in for libsdpratv_jni: the handle table behind the Java wrappers' int handles, the group
 * setting, and small JNI helpers.
 */
#include "sdp.h"

#include <arpa/inet.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

JavaVM *g_vm;

static pthread_mutex_t h_mu = PTHREAD_MUTEX_INITIALIZER;
static void **h_slots;
static int h_cap;
static int *h_freelist;
static int h_nfree;
static int h_used;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
	(void) reserved;
	g_vm = vm;
	return JNI_VERSION_1_6;
}

void h_lock(void) {
	pthread_mutex_lock(&h_mu);
}

void h_unlock(void) {
	pthread_mutex_unlock(&h_mu);
}

/* Handles are slot index + 1, so 0 stays "none". Freed slots are reused. */
int h_new(void *obj) {
	int idx;
	pthread_mutex_lock(&h_mu);
	if (h_nfree > 0) {
		idx = h_freelist[--h_nfree];
	} else {
		if (h_used == h_cap) {
			int ncap = h_cap ? h_cap * 2 : 256;
			void **ns = realloc(h_slots, sizeof(void *) * ncap);
			int *nf = realloc(h_freelist, sizeof(int) * ncap);
			if (!ns || !nf) {
				if (ns) h_slots = ns;
				if (nf) h_freelist = nf;
				pthread_mutex_unlock(&h_mu);
				return 0;
			}
			h_slots = ns;
			h_freelist = nf;
			h_cap = ncap;
		}
		idx = h_used++;
	}
	h_slots[idx] = obj;
	pthread_mutex_unlock(&h_mu);
	return idx + 1;
}

void *h_get(int handle, int kind) {
	void *obj = NULL;
	pthread_mutex_lock(&h_mu);
	if (handle > 0 && handle <= h_used) {
		hobj *o = (hobj *) h_slots[handle - 1];
		if (o && o->kind == kind) {
			obj = o;
		}
	}
	pthread_mutex_unlock(&h_mu);
	return obj;
}

void h_free(int handle) {
	pthread_mutex_lock(&h_mu);
	if (handle > 0 && handle <= h_used && h_slots[handle - 1]) {
		h_slots[handle - 1] = NULL;
		h_freelist[h_nfree++] = handle - 1;
	}
	pthread_mutex_unlock(&h_mu);
}

/* The Java property prop, else the environment variable var. */
static int setting(JNIEnv *env, const char *prop, const char *var, char *out, size_t outlen) {
	out[0] = 0;
	if (env) {
		jclass sys = (*env)->FindClass(env, "java/lang/System");
		if (sys) {
			jmethodID gp = (*env)->GetStaticMethodID(env, sys, "getProperty",
					"(Ljava/lang/String;)Ljava/lang/String;");
			jstring key = (*env)->NewStringUTF(env, prop);
			jstring val = gp && key ? (jstring) (*env)->CallStaticObjectMethod(env, sys, gp, key) : NULL;
			if ((*env)->ExceptionCheck(env)) {
				(*env)->ExceptionClear(env);
				val = NULL;
			}
			if (val) {
				const char *c = (*env)->GetStringUTFChars(env, val, NULL);
				if (c) {
					snprintf(out, outlen, "%s", c);
					(*env)->ReleaseStringUTFChars(env, val, c);
				}
				(*env)->DeleteLocalRef(env, val);
			}
			if (key) (*env)->DeleteLocalRef(env, key);
			(*env)->DeleteLocalRef(env, sys);
		} else {
			(*env)->ExceptionClear(env);
		}
	}
	if (!out[0]) {
		const char *e = getenv(var);
		if (e) snprintf(out, outlen, "%s", e);
	}
	/* trim */
	size_t n = strlen(out);
	while (n > 0 && (out[n - 1] == ' ' || out[n - 1] == '\n' || out[n - 1] == '\r')) out[--n] = 0;
	return out[0] != 0;
}

int setting_address(JNIEnv *env, char *out, size_t outlen) {
	return setting(env, "sdsp.group", "SDSP_GROUP", out, outlen);
}

int setting_realm(JNIEnv *env, int loopback, char *out, size_t outlen) {
	if (!setting(env, "sdsp.realm", "SDSP_REALM", out, outlen) && loopback) {
		snprintf(out, outlen, "pid:%d", (int) getpid());
	}
	return (int) strlen(out);
}

int setting_is_loopback(JNIEnv *env) {
	char buf[64];
	struct in_addr a;
	if (!setting_address(env, buf, sizeof buf)) return 0;
	if (inet_pton(AF_INET, buf, &a) != 1) return 0;
	return (ntohl(a.s_addr) >> 24) == 127;
}

jstring new_utf8_string(JNIEnv *env, const char *s, int len) {
	if (!s) return NULL;
	if (len < 0) len = (int) strlen(s);
	jbyteArray bytes = (*env)->NewByteArray(env, len);
	if (!bytes) return NULL;
	(*env)->SetByteArrayRegion(env, bytes, 0, len, (const jbyte *) s);
	jclass sc = (*env)->FindClass(env, "java/lang/String");
	jmethodID ctor = (*env)->GetMethodID(env, sc, "<init>", "([BLjava/lang/String;)V");
	jstring cs = (*env)->NewStringUTF(env, "UTF-8");
	jstring r = (jstring) (*env)->NewObject(env, sc, ctor, bytes, cs);
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionClear(env);
		r = NULL;
	}
	(*env)->DeleteLocalRef(env, cs);
	(*env)->DeleteLocalRef(env, sc);
	(*env)->DeleteLocalRef(env, bytes);
	return r;
}

/* Copies the UTF-8 bytes of s (cut to outlen - 1) and returns their count, -1 for null. */
int get_utf8_string(JNIEnv *env, jstring s, char *out, int outlen) {
	out[0] = 0;
	if (!s) return -1;
	jclass sc = (*env)->GetObjectClass(env, s);
	jmethodID gb = (*env)->GetMethodID(env, sc, "getBytes", "(Ljava/lang/String;)[B");
	jstring cs = (*env)->NewStringUTF(env, "UTF-8");
	jbyteArray b = (jbyteArray) (*env)->CallObjectMethod(env, s, gb, cs);
	int n = 0;
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionClear(env);
		b = NULL;
	}
	if (b) {
		n = (*env)->GetArrayLength(env, b);
		if (n > outlen - 1) n = outlen - 1;
		(*env)->GetByteArrayRegion(env, b, 0, n, (jbyte *) out);
		out[n] = 0;
		(*env)->DeleteLocalRef(env, b);
	}
	(*env)->DeleteLocalRef(env, cs);
	(*env)->DeleteLocalRef(env, sc);
	return n;
}

int64_t now_ms(void) {
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

void log_msg(const char *fmt, ...) {
	if (!getenv("SDSP_DEBUG")) return;
	va_list ap;
	va_start(ap, fmt);
	fprintf(stderr, "[sdsp] ");
	vfprintf(stderr, fmt, ap);
	fprintf(stderr, "\n");
	va_end(ap);
}
