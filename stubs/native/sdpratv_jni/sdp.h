/*
 * Stand-in for libsdpratv_jni (the SDSP discovery and datagram transport, and the MediaServer
 * HTTP file server): shared declarations. See sdsp.c for the wire format and the group setting.
 */
#ifndef SDP_H
#define SDP_H

#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <netinet/in.h>

/* Kinds of the objects behind the int handles the Java wrappers keep. */
enum {
	H_MANAGER = 1,
	H_CLIENT,
	H_ADDR,
	H_CLIENT_IF,
	H_PACKET_IF,
	H_MEDIA
};

/* Every object behind a handle starts with its kind. */
typedef struct {
	int kind;
} hobj;

extern JavaVM *g_vm;

int h_new(void *obj);
void *h_get(int handle, int kind);
void h_free(int handle);
void h_lock(void);
void h_unlock(void);

/* The group setting: the Java property sdsp.group, else the environment variable SDSP_GROUP. */
int setting_address(JNIEnv *env, char *out, size_t outlen);
/* 1 when the setting names a loopback address: servers then listen on 127.0.0.1 only. */
int setting_is_loopback(JNIEnv *env);
/* The realm (sdsp.realm / SDSP_REALM); on this machine it defaults to "pid:<this process>". */
int setting_realm(JNIEnv *env, int loopback, char *out, size_t outlen);

jstring new_utf8_string(JNIEnv *env, const char *s, int len);
int get_utf8_string(JNIEnv *env, jstring s, char *out, int outlen);
int64_t now_ms(void);
void log_msg(const char *fmt, ...);

#endif
