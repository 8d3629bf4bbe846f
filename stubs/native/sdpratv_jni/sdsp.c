/*
 * Stand-in for libsdpratv_jni, SDSP part: the native side of SdspManager, SdspClient,
 * SocketAddress, SdspClientInterface and SdspPacketInterface. The original library is not
 * available; this is the replacement's own protocol, spoken also by the TV box stand-in
 * (stubs/tvbox). Real boxes do not speak it.
 *
 * Each manager has one UDP socket (its "data" socket; start() returns its port). Peers find each
 * other through the groups the code joins (setMultiCastGroup):
 * - Group setting: the Java system property sdsp.group (else the environment variable
 *   SDSP_GROUP) replaces every group address the code names (the ports stay). Tests and runs set
 *   it to 127.0.0.1.
 * - A multicast address is used as a real multicast group.
 * - Any other address (127.0.0.1) is a rendezvous on this machine: the first manager that can
 *   bind addr:port holds the group ("hub") and relays every announcement it gets to all members
 *   it has heard from; when it stops, the next member takes the port over on its next tick. All
 *   sockets then listen on 127.0.0.1 only.
 *
 * Datagrams start with "SDSP", version 1 and a kind byte (big-endian numbers):
 *   HELLO 1: flags (1 = search, answer me), origin ip (4, 0 = the sender's), origin port (2),
 *            svcid length (1) + bytes, uuid length (1) + bytes, name length (2) + UTF-8 name,
 *            realm length (1) + bytes
 *   BYE   2: origin ip (4), origin port (2)
 *   DATA  3 / CHUNK 4: message id (4), total length (4), offset (4), name length (2) + name,
 *            then the bytes at offset (a message above 60000 bytes goes in several datagrams)
 * Every manager announces itself (HELLO) to its groups once a second and searches (HELLO with
 * flag 1) on start and sendSearchMessage; it answers a search, and any announcement of a peer it
 * did not know, with a HELLO of its own sent straight to that peer. Only peers of the same realm
 * meet: the realm is the property sdsp.realm (else SDSP_REALM); on this machine it defaults to
 * the process ("pid:<pid>"), so test runs going on at the same time do not see each other's
 * boxes and phones; on a real network it defaults to none. A new peer gives onConnect,
 * a changed name or service id onUpdate, a BYE or 6 s of silence onDisconnect. DATA gives
 * onReceive, CHUNK onChunkReceive. No filtering by service id or name here: the Java side
 * filters by name. Set SDSP_DEBUG=1 to log to stderr.
 */
#include "sdp.h"

#include <arpa/inet.h>
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <time.h>
#include <unistd.h>

#define MAX_GROUPS 4
#define MAX_MEMBERS 64
#define FRAG 60000
#define TICK_MS 1000
#define PEER_TIMEOUT_MS 6000
#define K_HELLO 1
#define K_BYE 2
#define K_DATA 3
#define K_CHUNK 4
#define F_SEARCH 1
#define EV_MAX 64

typedef struct {
	struct in_addr ip;
	uint16_t port;
	int64_t seen;
} member_t;

typedef struct {
	char named[64];          /* the address the code names */
	int port;
	struct in_addr addr;     /* after the setting */
	int hub_mode;
	int fd;                  /* multicast member socket, or the hub socket while held */
	member_t members[MAX_MEMBERS];
	int nmembers;
} group_t;

struct manager;

typedef struct peer {
	hobj h;
	int handle;
	int mgr;                 /* handle of the owning manager */
	int alive;
	char name[256];
	int namelen;
	uint8_t svcid[64];
	int svcidlen;
	uint8_t uuid[64];
	int uuidlen;
	struct in_addr ip;
	uint16_t port;
	int64_t seen;
	jobject jobj;            /* the Java SdspClient, global ref while alive */
	uint32_t rx_id;
	int rx_kind;
	uint8_t *rx_buf;
	uint32_t rx_total, rx_got;
	char rx_name[256];
	struct peer *next;
} peer_t;

typedef struct manager {
	hobj h;
	int handle;
	int type;
	char name[256];
	int namelen;
	uint8_t svcid[64];
	int svcidlen;
	uint8_t uuid[64];
	int uuidlen;
	int client_cb, packet_cb;
	int monitor;
	group_t groups[MAX_GROUPS];
	int ngroups;
	int loopback;
	int fd;
	uint16_t port;
	int running;
	int thread_alive;
	int destroyed;
	pthread_t thread;
	pthread_cond_t exited;
	int wake[2];
	peer_t *peers;
	uint32_t next_msg;
	jclass client_cls, addr_cls;
	char realm[64];
	int realmlen;
} manager_t;

typedef struct {
	hobj h;
	jweak ref;
} cbif_t;

typedef struct {
	hobj h;
	struct in_addr ip;
	uint16_t port;
} addr_t;

enum { EV_CONNECT = 1, EV_UPDATE, EV_DISCONNECT, EV_RECEIVE, EV_CHUNK };

typedef struct {
	int type;
	peer_t *p;
	uint8_t *data;
	int len;
	char name[256];
} event_t;

static pthread_mutex_t s_mu = PTHREAD_MUTEX_INITIALIZER;

/* ---------- packets ---------- */

static int put_head(uint8_t *b, int kind) {
	memcpy(b, "SDSP", 4);
	b[4] = 1;
	b[5] = (uint8_t) kind;
	return 6;
}

static void put32(uint8_t *b, uint32_t v) {
	b[0] = v >> 24; b[1] = v >> 16; b[2] = v >> 8; b[3] = v;
}

static uint32_t get32(const uint8_t *b) {
	return ((uint32_t) b[0] << 24) | ((uint32_t) b[1] << 16) | ((uint32_t) b[2] << 8) | b[3];
}

static void put16(uint8_t *b, uint16_t v) {
	b[0] = v >> 8; b[1] = v;
}

static uint16_t get16(const uint8_t *b) {
	return (uint16_t) ((b[0] << 8) | b[1]);
}

/* s_mu held */
static int build_hello(manager_t *m, uint8_t *b, int flags) {
	int n = put_head(b, K_HELLO);
	b[n++] = (uint8_t) flags;
	memset(b + n, 0, 4);
	n += 4;
	put16(b + n, m->port);
	n += 2;
	b[n++] = (uint8_t) m->svcidlen;
	memcpy(b + n, m->svcid, m->svcidlen);
	n += m->svcidlen;
	b[n++] = (uint8_t) m->uuidlen;
	memcpy(b + n, m->uuid, m->uuidlen);
	n += m->uuidlen;
	put16(b + n, (uint16_t) m->namelen);
	n += 2;
	memcpy(b + n, m->name, m->namelen);
	n += m->namelen;
	b[n++] = (uint8_t) m->realmlen;
	memcpy(b + n, m->realm, m->realmlen);
	n += m->realmlen;
	return n;
}

static void send_to(int fd, const uint8_t *b, int n, struct in_addr ip, uint16_t port) {
	struct sockaddr_in sa;
	if (fd < 0) return;
	memset(&sa, 0, sizeof sa);
	sa.sin_family = AF_INET;
	sa.sin_addr = ip;
	sa.sin_port = htons(port);
	if (sendto(fd, b, n, 0, (struct sockaddr *) &sa, sizeof sa) < 0) {
		log_msg("sendto %s:%d failed: %s", inet_ntoa(ip), port, strerror(errno));
	}
}

/* ---------- groups ---------- */

/* s_mu held. A hub-mode group without a hub here tries to take the port. */
static void groups_prepare(manager_t *m) {
	for (int i = 0; i < m->ngroups; i++) {
		group_t *g = &m->groups[i];
		if (!g->hub_mode || g->fd >= 0) continue;
		int fd = socket(AF_INET, SOCK_DGRAM, 0);
		if (fd < 0) continue;
		struct sockaddr_in sa;
		memset(&sa, 0, sizeof sa);
		sa.sin_family = AF_INET;
		sa.sin_addr = g->addr;
		sa.sin_port = htons(g->port);
		if (bind(fd, (struct sockaddr *) &sa, sizeof sa) == 0) {
			fcntl(fd, F_SETFD, FD_CLOEXEC);
			g->fd = fd;
			g->nmembers = 0;
			log_msg("manager %d holds group %s:%d", m->handle, inet_ntoa(g->addr), g->port);
			if (m->wake[1] >= 0) {
				char c = 1;
				if (write(m->wake[1], &c, 1) < 0) { }
			}
		} else {
			close(fd);
		}
	}
}

/* s_mu held; m->fd open. Opens the multicast member socket of a group. */
static void group_open_multicast(manager_t *m, group_t *g) {
	if (g->hub_mode || g->fd >= 0) return;
	int fd = socket(AF_INET, SOCK_DGRAM, 0);
	if (fd < 0) return;
	int one = 1;
	setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
#ifdef SO_REUSEPORT
	setsockopt(fd, SOL_SOCKET, SO_REUSEPORT, &one, sizeof one);
#endif
	struct sockaddr_in sa;
	memset(&sa, 0, sizeof sa);
	sa.sin_family = AF_INET;
	sa.sin_addr.s_addr = htonl(INADDR_ANY);
	sa.sin_port = htons(g->port);
	if (bind(fd, (struct sockaddr *) &sa, sizeof sa) < 0) {
		log_msg("bind group port %d failed: %s", g->port, strerror(errno));
		close(fd);
		return;
	}
	struct ip_mreq mr;
	mr.imr_multiaddr = g->addr;
	mr.imr_interface.s_addr = htonl(INADDR_ANY);
	if (setsockopt(fd, IPPROTO_IP, IP_ADD_MEMBERSHIP, &mr, sizeof mr) < 0) {
		log_msg("join %s failed: %s", inet_ntoa(g->addr), strerror(errno));
	}
	fcntl(fd, F_SETFD, FD_CLOEXEC);
	g->fd = fd;
}

/* s_mu held */
static void announce(manager_t *m, int flags) {
	uint8_t b[1024];
	if (m->fd < 0) return;
	groups_prepare(m);
	int n = build_hello(m, b, flags);
	for (int i = 0; i < m->ngroups; i++) {
		send_to(m->fd, b, n, m->groups[i].addr, (uint16_t) m->groups[i].port);
	}
}

/* Receiver thread, hub socket: remember the sender, pass the datagram on to the others. */
static void hub_relay(manager_t *m, group_t *g, uint8_t *b, int n, struct sockaddr_in *src) {
	if (n < 6 || memcmp(b, "SDSP", 4) != 0) return;
	int kind = b[5];
	if (kind != K_HELLO && kind != K_BYE) return;
	pthread_mutex_lock(&s_mu);
	int64_t now = now_ms();
	int found = -1;
	for (int i = 0; i < g->nmembers; i++) {
		if (g->members[i].ip.s_addr == src->sin_addr.s_addr && g->members[i].port == ntohs(src->sin_port)) {
			found = i;
			break;
		}
	}
	if (kind == K_BYE) {
		if (found >= 0) g->members[found] = g->members[--g->nmembers];
	} else if (found >= 0) {
		g->members[found].seen = now;
	} else if (g->nmembers < MAX_MEMBERS) {
		g->members[g->nmembers].ip = src->sin_addr;
		g->members[g->nmembers].port = ntohs(src->sin_port);
		g->members[g->nmembers].seen = now;
		g->nmembers++;
	}
	/* the origin ip field (hello: offset 7, bye: offset 6) gets the sender's */
	int ipoff = kind == K_HELLO ? 7 : 6;
	if (n >= ipoff + 4 && get32(b + ipoff) == 0) memcpy(b + ipoff, &src->sin_addr.s_addr, 4);
	for (int i = 0; i < g->nmembers; i++) {
		member_t *mb = &g->members[i];
		if (mb->ip.s_addr == src->sin_addr.s_addr && mb->port == ntohs(src->sin_port)) continue;
		send_to(g->fd, b, n, mb->ip, mb->port);
	}
	pthread_mutex_unlock(&s_mu);
}

/* ---------- peers ---------- */

/* s_mu held */
static peer_t *peer_find(manager_t *m, struct in_addr ip, uint16_t port) {
	for (peer_t *p = m->peers; p; p = p->next) {
		if (p->alive && p->ip.s_addr == ip.s_addr && p->port == port) return p;
	}
	return NULL;
}

static int ev_add(event_t *ev, int nev, int type, peer_t *p) {
	if (nev >= EV_MAX) return nev;
	memset(&ev[nev], 0, sizeof ev[nev]);
	ev[nev].type = type;
	ev[nev].p = p;
	return nev + 1;
}

/* s_mu held */
static int handle_hello(manager_t *m, const uint8_t *b, int n, struct sockaddr_in *src, event_t *ev, int nev) {
	if (n < 6 + 1 + 4 + 2 + 1) return nev;
	int off = 6;
	int flags = b[off++];
	struct in_addr ip;
	memcpy(&ip.s_addr, b + off, 4);
	off += 4;
	if (ip.s_addr == 0) ip = src->sin_addr;
	uint16_t port = get16(b + off);
	off += 2;
	int svl = b[off++];
	if (off + svl + 1 > n || svl > 64) return nev;
	const uint8_t *sv = b + off;
	off += svl;
	int uul = b[off++];
	if (off + uul + 2 > n || uul > 64) return nev;
	const uint8_t *uu = b + off;
	off += uul;
	int nl = get16(b + off);
	off += 2;
	if (off + nl > n || nl > 255) return nev;
	const char *name = (const char *) b + off;
	off += nl;
	int rl = off < n ? b[off++] : 0;
	if (off + rl > n || rl != m->realmlen || memcmp(b + off, m->realm, rl) != 0) return nev; /* another realm */

	if (port == m->port && uul == m->uuidlen && memcmp(uu, m->uuid, uul) == 0) return nev; /* self */

	peer_t *p = peer_find(m, ip, port);
	int fresh = 0;
	if (!p) {
		p = calloc(1, sizeof *p);
		if (!p) return nev;
		p->h.kind = H_CLIENT;
		p->handle = h_new(p);
		p->mgr = m->handle;
		p->alive = 1;
		p->ip = ip;
		p->port = port;
		memcpy(p->name, name, nl);
		p->namelen = nl;
		memcpy(p->svcid, sv, svl);
		p->svcidlen = svl;
		memcpy(p->uuid, uu, uul);
		p->uuidlen = uul;
		p->next = m->peers;
		m->peers = p;
		fresh = 1;
		log_msg("manager %d: new peer %.*s at %s:%d", m->handle, nl, name, inet_ntoa(ip), port);
	} else if (p->namelen != nl || memcmp(p->name, name, nl) != 0 || p->svcidlen != svl
			|| memcmp(p->svcid, sv, svl) != 0) {
		memcpy(p->name, name, nl);
		p->namelen = nl;
		memcpy(p->svcid, sv, svl);
		p->svcidlen = svl;
		memcpy(p->uuid, uu, uul);
		p->uuidlen = uul;
		nev = ev_add(ev, nev, EV_UPDATE, p);
	}
	p->seen = now_ms();
	if (fresh || (flags & F_SEARCH)) {
		uint8_t r[1024];
		int rn = build_hello(m, r, 0);
		send_to(m->fd, r, rn, ip, port);
	}
	if (fresh) nev = ev_add(ev, nev, EV_CONNECT, p);
	return nev;
}

/* s_mu held */
static int handle_bye(manager_t *m, const uint8_t *b, int n, struct sockaddr_in *src, event_t *ev, int nev) {
	if (n < 12) return nev;
	struct in_addr ip;
	memcpy(&ip.s_addr, b + 6, 4);
	if (ip.s_addr == 0) ip = src->sin_addr;
	peer_t *p = peer_find(m, ip, get16(b + 10));
	if (p) {
		p->alive = 0;
		nev = ev_add(ev, nev, EV_DISCONNECT, p);
	}
	return nev;
}

/* s_mu held */
static int handle_data(manager_t *m, const uint8_t *b, int n, struct sockaddr_in *src, event_t *ev, int nev) {
	if (n < 20) return nev;
	peer_t *p = peer_find(m, src->sin_addr, ntohs(src->sin_port));
	if (!p) {
		log_msg("manager %d: data from unknown %s:%d dropped", m->handle, inet_ntoa(src->sin_addr), ntohs(src->sin_port));
		return nev;
	}
	p->seen = now_ms();
	int kind = b[5];
	uint32_t id = get32(b + 6), total = get32(b + 10), offset = get32(b + 14);
	int nl = get16(b + 18);
	if (20 + nl > n || nl > 255 || total > (64u << 20)) return nev;
	const uint8_t *frag = b + 20 + nl;
	uint32_t flen = (uint32_t) (n - 20 - nl);
	if (offset + flen > total) return nev;
	if (p->rx_buf == NULL || p->rx_id != id || p->rx_total != total) {
		free(p->rx_buf);
		p->rx_buf = malloc(total ? total : 1);
		if (!p->rx_buf) return nev;
		p->rx_id = id;
		p->rx_total = total;
		p->rx_got = 0;
		p->rx_kind = kind;
		memcpy(p->rx_name, b + 20, nl);
		p->rx_name[nl] = 0;
	}
	memcpy(p->rx_buf + offset, frag, flen);
	p->rx_got += flen;
	if (p->rx_got >= p->rx_total) {
		if (nev < EV_MAX) {
			nev = ev_add(ev, nev, p->rx_kind == K_CHUNK ? EV_CHUNK : EV_RECEIVE, p);
			ev[nev - 1].data = p->rx_buf;
			ev[nev - 1].len = (int) p->rx_total;
			memcpy(ev[nev - 1].name, p->rx_name, sizeof p->rx_name);
		} else {
			free(p->rx_buf);
		}
		p->rx_buf = NULL;
	}
	return nev;
}

/* ---------- calls into Java ---------- */

static jobject cb_ref(JNIEnv *env, int handle, int kind) {
	jobject r = NULL;
	cbif_t *c = (cbif_t *) h_get(handle, kind);
	if (c) {
		h_lock();
		if (c->ref) r = (*env)->NewLocalRef(env, c->ref);
		h_unlock();
	}
	return r;
}

static jobject peer_jobj(JNIEnv *env, manager_t *m, peer_t *p) {
	jobject r = NULL;
	pthread_mutex_lock(&s_mu);
	if (!p->jobj && m->client_cls) {
		jmethodID ctor = (*env)->GetMethodID(env, m->client_cls, "<init>", "(I)V");
		jobject o = ctor ? (*env)->NewObject(env, m->client_cls, ctor, (jint) p->handle) : NULL;
		if ((*env)->ExceptionCheck(env)) {
			(*env)->ExceptionDescribe(env);
			(*env)->ExceptionClear(env);
		}
		if (o) {
			p->jobj = (*env)->NewGlobalRef(env, o);
			(*env)->DeleteLocalRef(env, o);
		}
	}
	if (p->jobj) r = (*env)->NewLocalRef(env, p->jobj);
	pthread_mutex_unlock(&s_mu);
	return r;
}

static void dispatch(JNIEnv *env, manager_t *m, event_t *e) {
	int cbh;
	pthread_mutex_lock(&s_mu);
	cbh = (e->type == EV_RECEIVE || e->type == EV_CHUNK) ? m->packet_cb : m->client_cb;
	pthread_mutex_unlock(&s_mu);
	jobject client = peer_jobj(env, m, e->p);
	jobject cb = cbh ? cb_ref(env, cbh, (e->type == EV_RECEIVE || e->type == EV_CHUNK) ? H_PACKET_IF : H_CLIENT_IF) : NULL;
	if (cb && client) {
		jclass cls = (*env)->GetObjectClass(env, cb);
		const char *sig = "(Lcom/dradato/library/sdsp/SdspClient;)V";
		jmethodID mid = NULL;
		jbyteArray arr = NULL;
		switch (e->type) {
		case EV_CONNECT:
			mid = (*env)->GetMethodID(env, cls, "onConnect", "(Lcom/dradato/library/sdsp/SdspClient;)I");
			if (mid) (*env)->CallIntMethod(env, cb, mid, client);
			break;
		case EV_UPDATE:
			mid = (*env)->GetMethodID(env, cls, "onUpdate", sig);
			if (mid) (*env)->CallVoidMethod(env, cb, mid, client);
			break;
		case EV_DISCONNECT:
			mid = (*env)->GetMethodID(env, cls, "onDisconnect", sig);
			if (mid) (*env)->CallVoidMethod(env, cb, mid, client);
			break;
		case EV_RECEIVE:
		case EV_CHUNK:
			arr = (*env)->NewByteArray(env, e->len);
			if (arr) {
				(*env)->SetByteArrayRegion(env, arr, 0, e->len, (const jbyte *) e->data);
				if (e->type == EV_RECEIVE) {
					mid = (*env)->GetMethodID(env, cls, "onReceive", "(Lcom/dradato/library/sdsp/SdspClient;[B)V");
					if (mid) (*env)->CallVoidMethod(env, cb, mid, client, arr);
				} else {
					jstring nm = new_utf8_string(env, e->name, -1);
					mid = (*env)->GetMethodID(env, cls, "onChunkReceive",
							"(Lcom/dradato/library/sdsp/SdspClient;Ljava/lang/String;[B)V");
					if (mid) (*env)->CallVoidMethod(env, cb, mid, client, nm, arr);
					if (nm) (*env)->DeleteLocalRef(env, nm);
				}
				(*env)->DeleteLocalRef(env, arr);
			}
			break;
		}
		if ((*env)->ExceptionCheck(env)) {
			(*env)->ExceptionDescribe(env);
			(*env)->ExceptionClear(env);
		}
		(*env)->DeleteLocalRef(env, cls);
	}
	if (cb) (*env)->DeleteLocalRef(env, cb);
	if (client) (*env)->DeleteLocalRef(env, client);
	if (e->type == EV_DISCONNECT) {
		pthread_mutex_lock(&s_mu);
		if (e->p->jobj) {
			(*env)->DeleteGlobalRef(env, e->p->jobj);
			e->p->jobj = NULL;
		}
		pthread_mutex_unlock(&s_mu);
	}
	free(e->data);
	e->data = NULL;
}

/* ---------- the receiver thread ---------- */

static void manager_free(JNIEnv *env, manager_t *m);

static void *receiver(void *arg) {
	manager_t *m = (manager_t *) arg;
	JNIEnv *env = NULL;
	JavaVMAttachArgs aa = { JNI_VERSION_1_6, "sdsp-receiver", NULL };
	if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, &aa) != JNI_OK) env = NULL;
	uint8_t *buf = malloc(65536);
	int64_t next_tick = now_ms() + TICK_MS;
	for (;;) {
		struct pollfd pf[2 + MAX_GROUPS];
		int gi[2 + MAX_GROUPS];
		int npf = 0;
		pthread_mutex_lock(&s_mu);
		if (!m->running) {
			pthread_mutex_unlock(&s_mu);
			break;
		}
		pf[npf].fd = m->wake[0]; pf[npf].events = POLLIN; gi[npf++] = -2;
		pf[npf].fd = m->fd; pf[npf].events = POLLIN; gi[npf++] = -1;
		for (int i = 0; i < m->ngroups; i++) {
			if (m->groups[i].fd >= 0) {
				pf[npf].fd = m->groups[i].fd; pf[npf].events = POLLIN; gi[npf++] = i;
			}
		}
		pthread_mutex_unlock(&s_mu);
		int64_t wait = next_tick - now_ms();
		if (wait < 0) wait = 0;
		int r = poll(pf, npf, (int) wait);
		event_t ev[EV_MAX];
		int nev = 0;
		if (r > 0) {
			for (int i = 0; i < npf; i++) {
				if (!(pf[i].revents & POLLIN)) continue;
				if (gi[i] == -2) {
					char c[16];
					if (read(m->wake[0], c, sizeof c) < 0) { }
					continue;
				}
				struct sockaddr_in src;
				socklen_t sl = sizeof src;
				int n = (int) recvfrom(pf[i].fd, buf, 65536, MSG_DONTWAIT, (struct sockaddr *) &src, &sl);
				if (n < 6 || memcmp(buf, "SDSP", 4) != 0 || buf[4] != 1) continue;
				pthread_mutex_lock(&s_mu);
				int stillrunning = m->running;
				group_t *g = gi[i] >= 0 ? &m->groups[gi[i]] : NULL;
				pthread_mutex_unlock(&s_mu);
				if (!stillrunning) break;
				if (g && g->hub_mode) {
					hub_relay(m, g, buf, n, &src);
					continue;
				}
				pthread_mutex_lock(&s_mu);
				switch (buf[5]) {
				case K_HELLO: nev = handle_hello(m, buf, n, &src, ev, nev); break;
				case K_BYE: nev = handle_bye(m, buf, n, &src, ev, nev); break;
				case K_DATA:
				case K_CHUNK: if (!g) nev = handle_data(m, buf, n, &src, ev, nev); break;
				}
				pthread_mutex_unlock(&s_mu);
				if (nev >= EV_MAX - 4) break;
			}
		}
		if (now_ms() >= next_tick) {
			next_tick = now_ms() + TICK_MS;
			pthread_mutex_lock(&s_mu);
			if (m->running) {
				announce(m, 0);
				int64_t now = now_ms();
				for (peer_t *p = m->peers; p; p = p->next) {
					if (p->alive && now - p->seen > PEER_TIMEOUT_MS && nev < EV_MAX) {
						p->alive = 0;
						log_msg("manager %d: peer %.*s timed out", m->handle, p->namelen, p->name);
						nev = ev_add(ev, nev, EV_DISCONNECT, p);
					}
				}
				for (int i = 0; i < m->ngroups; i++) {
					group_t *g = &m->groups[i];
					for (int k = 0; k < g->nmembers; k++) {
						if (now - g->members[k].seen > PEER_TIMEOUT_MS) g->members[k--] = g->members[--g->nmembers];
					}
				}
			}
			pthread_mutex_unlock(&s_mu);
		}
		for (int i = 0; i < nev; i++) {
			if (env) dispatch(env, m, &ev[i]);
			else free(ev[i].data);
		}
	}
	free(buf);
	int destroyed;
	pthread_mutex_lock(&s_mu);
	if (m->fd >= 0) close(m->fd);
	m->fd = -1;
	for (int i = 0; i < m->ngroups; i++) {
		if (m->groups[i].fd >= 0) close(m->groups[i].fd);
		m->groups[i].fd = -1;
		m->groups[i].nmembers = 0;
	}
	for (peer_t *p = m->peers; p; p = p->next) {
		p->alive = 0;
		if (p->jobj && env) {
			(*env)->DeleteGlobalRef(env, p->jobj);
			p->jobj = NULL;
		}
	}
	m->thread_alive = 0;
	destroyed = m->destroyed;
	pthread_cond_broadcast(&m->exited);
	pthread_mutex_unlock(&s_mu);
	if (destroyed) manager_free(env, m);
	if (env) (*g_vm)->DetachCurrentThread(g_vm);
	return NULL;
}

static void manager_free(JNIEnv *env, manager_t *m) {
	if (env) {
		if (m->client_cls) (*env)->DeleteGlobalRef(env, m->client_cls);
		if (m->addr_cls) (*env)->DeleteGlobalRef(env, m->addr_cls);
	}
	if (m->wake[0] >= 0) close(m->wake[0]);
	if (m->wake[1] >= 0) close(m->wake[1]);
	/* peers stay: Java may still hold their handles */
	pthread_cond_destroy(&m->exited);
	m->h.kind = 0;
	free(m);
}

/* Stops the thread; waits up to 3 s for it (it may be inside a Java callback). s_mu not held. */
static void manager_stop(manager_t *m) {
	pthread_mutex_lock(&s_mu);
	if (!m->running) {
		pthread_mutex_unlock(&s_mu);
		return;
	}
	/* goodbye to the groups and to every peer */
	if (m->fd >= 0) {
		uint8_t b[16];
		int n = put_head(b, K_BYE);
		memset(b + n, 0, 4);
		n += 4;
		put16(b + n, m->port);
		n += 2;
		for (int i = 0; i < m->ngroups; i++) send_to(m->fd, b, n, m->groups[i].addr, (uint16_t) m->groups[i].port);
		for (peer_t *p = m->peers; p; p = p->next) {
			if (p->alive) send_to(m->fd, b, n, p->ip, p->port);
		}
	}
	m->running = 0;
	char c = 1;
	if (write(m->wake[1], &c, 1) < 0) { }
	int self = pthread_equal(pthread_self(), m->thread);
	if (!self) {
		struct timespec ts;
		clock_gettime(CLOCK_REALTIME, &ts);
		ts.tv_sec += 3;
		while (m->thread_alive) {
			if (pthread_cond_timedwait(&m->exited, &s_mu, &ts) == ETIMEDOUT) break;
		}
	}
	pthread_mutex_unlock(&s_mu);
}

/* ---------- SdspManager ---------- */

#define MGR(h) ((manager_t *) h_get((h), H_MANAGER))

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_native_1creator(JNIEnv *env, jobject thiz, jint type) {
	(void) thiz;
	manager_t *m = calloc(1, sizeof *m);
	if (!m) return 0;
	m->h.kind = H_MANAGER;
	m->type = type;
	m->fd = -1;
	m->wake[0] = m->wake[1] = -1;
	pthread_cond_init(&m->exited, NULL);
	for (int i = 0; i < 16; i++) m->uuid[i] = (uint8_t) (rand() ^ (now_ms() >> (i % 8)));
	m->uuidlen = 16;
	jclass c = (*env)->FindClass(env, "com/dradato/library/sdsp/SdspClient");
	if (c) {
		m->client_cls = (jclass) (*env)->NewGlobalRef(env, c);
		(*env)->DeleteLocalRef(env, c);
	} else {
		(*env)->ExceptionClear(env);
	}
	c = (*env)->FindClass(env, "com/dradato/library/sdsp/SocketAddress");
	if (c) {
		m->addr_cls = (jclass) (*env)->NewGlobalRef(env, c);
		(*env)->DeleteLocalRef(env, c);
	} else {
		(*env)->ExceptionClear(env);
	}
	m->handle = h_new(m);
	return m->handle;
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_native_1destructor(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (!m) return;
	h_free(h);
	manager_stop(m);
	pthread_mutex_lock(&s_mu);
	int alive = m->thread_alive;
	m->destroyed = 1;
	pthread_mutex_unlock(&s_mu);
	if (!alive) manager_free(env, m);
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeStart(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (!m) return -1;
	pthread_mutex_lock(&s_mu);
	if (m->running) {
		int p = m->port;
		pthread_mutex_unlock(&s_mu);
		return p;
	}
	if (m->thread_alive) {
		/* a stop that timed out: the old thread still runs */
		pthread_mutex_unlock(&s_mu);
		return -1;
	}
	m->loopback = 0;
	for (int i = 0; i < m->ngroups; i++) {
		if (m->groups[i].hub_mode) m->loopback = 1;
	}
	pthread_mutex_unlock(&s_mu);
	if (setting_is_loopback(env)) m->loopback = 1;
	char realm[64];
	int rl = setting_realm(env, m->loopback, realm, sizeof realm);
	pthread_mutex_lock(&s_mu);
	memcpy(m->realm, realm, rl);
	m->realmlen = rl;

	int fd = socket(AF_INET, SOCK_DGRAM, 0);
	if (fd < 0) {
		pthread_mutex_unlock(&s_mu);
		return -1;
	}
	int sz = 4 << 20;
	setsockopt(fd, SOL_SOCKET, SO_RCVBUF, &sz, sizeof sz);
	setsockopt(fd, SOL_SOCKET, SO_SNDBUF, &sz, sizeof sz);
	struct sockaddr_in sa;
	memset(&sa, 0, sizeof sa);
	sa.sin_family = AF_INET;
	sa.sin_addr.s_addr = htonl(m->loopback ? INADDR_LOOPBACK : INADDR_ANY);
	/* a type in the port range asks for that port (the stable-port option) */
	sa.sin_port = htons(m->type >= 1024 && m->type <= 65535 ? (uint16_t) m->type : 0);
	if (bind(fd, (struct sockaddr *) &sa, sizeof sa) < 0) {
		sa.sin_port = 0;
		if (bind(fd, (struct sockaddr *) &sa, sizeof sa) < 0) {
			close(fd);
			pthread_mutex_unlock(&s_mu);
			return -1;
		}
	}
	socklen_t sl = sizeof sa;
	getsockname(fd, (struct sockaddr *) &sa, &sl);
	fcntl(fd, F_SETFD, FD_CLOEXEC);
	if (m->loopback) {
		struct in_addr lo;
		lo.s_addr = htonl(INADDR_LOOPBACK);
		setsockopt(fd, IPPROTO_IP, IP_MULTICAST_IF, &lo, sizeof lo);
	}
	int one = 1;
	setsockopt(fd, IPPROTO_IP, IP_MULTICAST_LOOP, &one, sizeof one);
	m->fd = fd;
	m->port = ntohs(sa.sin_port);
	if (m->wake[0] < 0) {
		if (pipe(m->wake) < 0) {
			m->wake[0] = m->wake[1] = -1;
		} else {
			fcntl(m->wake[0], F_SETFL, O_NONBLOCK);
			fcntl(m->wake[1], F_SETFL, O_NONBLOCK);
			fcntl(m->wake[0], F_SETFD, FD_CLOEXEC);
			fcntl(m->wake[1], F_SETFD, FD_CLOEXEC);
		}
	}
	for (int i = 0; i < m->ngroups; i++) group_open_multicast(m, &m->groups[i]);
	m->running = 1;
	m->thread_alive = 1;
	if (pthread_create(&m->thread, NULL, receiver, m) != 0) {
		m->running = 0;
		m->thread_alive = 0;
		close(fd);
		m->fd = -1;
		pthread_mutex_unlock(&s_mu);
		return -1;
	}
	pthread_detach(m->thread);
	announce(m, F_SEARCH);
	int port = m->port;
	log_msg("manager %d started on port %d", m->handle, port);
	pthread_mutex_unlock(&s_mu);
	return port;
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeStop(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (!m) return -1;
	manager_stop(m);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSetFriendName(JNIEnv *env, jobject thiz, jint h, jstring name) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (!m) return -1;
	char buf[256];
	int n = get_utf8_string(env, name, buf, sizeof buf);
	pthread_mutex_lock(&s_mu);
	if (n < 0) n = 0;
	memcpy(m->name, buf, n);
	m->namelen = n;
	pthread_mutex_unlock(&s_mu);
	return 0;
}

static void set_bytes(JNIEnv *env, jbyteArray a, uint8_t *dst, int *dlen) {
	if (!a) return;
	int n = (*env)->GetArrayLength(env, a);
	if (n > 64) n = 64;
	pthread_mutex_lock(&s_mu);
	(*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *) dst);
	*dlen = n;
	pthread_mutex_unlock(&s_mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativesetSVCID(JNIEnv *env, jobject thiz, jint h, jbyteArray cid) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (m) set_bytes(env, cid, m->svcid, &m->svcidlen);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativesetUUID(JNIEnv *env, jobject thiz, jint h, jbyteArray uuid) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (m) set_bytes(env, uuid, m->uuid, &m->uuidlen);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSetNetworkMonitor(JNIEnv *env, jobject thiz, jint h, jboolean open) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (m) m->monitor = open;
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSetClientCallback(JNIEnv *env, jobject thiz, jint h, jint cb) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (!m) return;
	pthread_mutex_lock(&s_mu);
	m->client_cb = cb;
	pthread_mutex_unlock(&s_mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSetPacketCallback(JNIEnv *env, jobject thiz, jint h, jint cb) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (!m) return;
	pthread_mutex_lock(&s_mu);
	m->packet_cb = cb;
	pthread_mutex_unlock(&s_mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeDump(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (!m) return;
	pthread_mutex_lock(&s_mu);
	fprintf(stderr, "SDSP manager %d: name '%.*s' port %d running %d\n", m->handle, m->namelen, m->name, m->port, m->running);
	for (int i = 0; i < m->ngroups; i++) {
		group_t *g = &m->groups[i];
		fprintf(stderr, "  group %s:%d -> %s (%s%s)\n", g->named, g->port, inet_ntoa(g->addr),
				g->hub_mode ? "this machine" : "multicast", g->hub_mode && g->fd >= 0 ? ", held here" : "");
	}
	for (peer_t *p = m->peers; p; p = p->next) {
		if (p->alive) fprintf(stderr, "  peer %d '%.*s' %s:%d\n", p->handle, p->namelen, p->name, inet_ntoa(p->ip), p->port);
	}
	pthread_mutex_unlock(&s_mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeRefreshInterface(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (!m) return;
	pthread_mutex_lock(&s_mu);
	if (m->running) {
		groups_prepare(m);
		for (int i = 0; i < m->ngroups; i++) {
			group_t *g = &m->groups[i];
			if (g->hub_mode || g->fd < 0) continue;
			struct ip_mreq mr;
			mr.imr_multiaddr = g->addr;
			mr.imr_interface.s_addr = htonl(INADDR_ANY);
			setsockopt(g->fd, IPPROTO_IP, IP_DROP_MEMBERSHIP, &mr, sizeof mr);
			setsockopt(g->fd, IPPROTO_IP, IP_ADD_MEMBERSHIP, &mr, sizeof mr);
		}
	}
	pthread_mutex_unlock(&s_mu);
}

static jobject client_obj(JNIEnv *env, peer_t *p) {
	manager_t *m = p ? MGR(p->mgr) : NULL;
	if (!p) return NULL;
	if (m) return peer_jobj(env, m, p);
	return NULL;
}

JNIEXPORT jobject JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeGetClient1(JNIEnv *env, jobject thiz, jint h, jstring name) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (!m) return NULL;
	char buf[256];
	int n = get_utf8_string(env, name, buf, sizeof buf);
	peer_t *found = NULL;
	pthread_mutex_lock(&s_mu);
	for (peer_t *p = m->peers; p; p = p->next) {
		if (p->alive && p->namelen == n && memcmp(p->name, buf, n) == 0) {
			found = p;
			break;
		}
	}
	pthread_mutex_unlock(&s_mu);
	return client_obj(env, found);
}

JNIEXPORT jobject JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeGetClient2(JNIEnv *env, jobject thiz, jint h, jint addr) {
	(void) thiz;
	manager_t *m = MGR(h);
	addr_t *a = (addr_t *) h_get(addr, H_ADDR);
	if (!m || !a) return NULL;
	pthread_mutex_lock(&s_mu);
	peer_t *p = peer_find(m, a->ip, a->port);
	pthread_mutex_unlock(&s_mu);
	return client_obj(env, p);
}

/* Sends one message (split into datagrams) to the peer with handle client, or to every peer for 0. */
static jint send_message(JNIEnv *env, jint h, jbyteArray data, const char *name, int nl, jint client) {
	manager_t *m = MGR(h);
	if (!m || !data) return -1;
	int len = (*env)->GetArrayLength(env, data);
	uint8_t *buf = malloc(len ? len : 1);
	if (!buf) return -1;
	(*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) buf);
	uint8_t *dg = malloc(20 + 256 + FRAG);
	if (!dg) {
		free(buf);
		return -1;
	}
	jint rc = -1;
	pthread_mutex_lock(&s_mu);
	if (m->running && m->fd >= 0) {
		uint32_t id = ++m->next_msg;
		for (peer_t *p = m->peers; p; p = p->next) {
			if (!p->alive || (client != 0 && p->handle != client)) continue;
			int off = 0;
			do {
				int fl = len - off > FRAG ? FRAG : len - off;
				int n = put_head(dg, name ? K_CHUNK : K_DATA);
				put32(dg + n, id);
				put32(dg + n + 4, (uint32_t) len);
				put32(dg + n + 8, (uint32_t) off);
				put16(dg + n + 12, (uint16_t) nl);
				n += 14;
				if (nl) memcpy(dg + n, name, nl);
				n += nl;
				memcpy(dg + n, buf + off, fl);
				send_to(m->fd, dg, n + fl, p->ip, p->port);
				off += fl;
			} while (off < len);
			rc = 0;
		}
	}
	pthread_mutex_unlock(&s_mu);
	free(dg);
	free(buf);
	return rc;
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSendData(JNIEnv *env, jobject thiz, jint h, jbyteArray data, jint client, jboolean resend) {
	(void) thiz; (void) resend;
	return send_message(env, h, data, NULL, 0, client);
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSendChunkBuffer(JNIEnv *env, jobject thiz, jint h, jbyteArray data, jstring name, jint client, jboolean resend) {
	(void) thiz; (void) resend;
	char nb[256];
	int nl = get_utf8_string(env, name, nb, sizeof nb);
	if (nl < 0) nl = 0;
	return send_message(env, h, data, nb, nl, client);
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeJoinGroup(JNIEnv *env, jobject thiz, jint h, jstring addr, jint port) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (!m || !addr) return -1;
	char named[64], eff[64];
	get_utf8_string(env, addr, named, sizeof named);
	if (!setting_address(env, eff, sizeof eff)) snprintf(eff, sizeof eff, "%s", named);
	struct in_addr a;
	if (inet_pton(AF_INET, eff, &a) != 1) return -1;
	pthread_mutex_lock(&s_mu);
	for (int i = 0; i < m->ngroups; i++) {
		if (m->groups[i].addr.s_addr == a.s_addr && m->groups[i].port == port) {
			pthread_mutex_unlock(&s_mu);
			return 0;
		}
	}
	if (m->ngroups >= MAX_GROUPS) {
		pthread_mutex_unlock(&s_mu);
		return -1;
	}
	group_t *g = &m->groups[m->ngroups++];
	memset(g, 0, sizeof *g);
	snprintf(g->named, sizeof g->named, "%s", named);
	g->port = port;
	g->addr = a;
	g->hub_mode = !IN_MULTICAST(ntohl(a.s_addr));
	g->fd = -1;
	if (m->running) {
		group_open_multicast(m, g);
		groups_prepare(m);
		char c = 1;
		if (write(m->wake[1], &c, 1) < 0) { }
	}
	pthread_mutex_unlock(&s_mu);
	log_msg("manager %d joins %s:%d as %s", m->handle, named, port, eff);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeSendSearchMessage(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	manager_t *m = MGR(h);
	if (!m) return -1;
	pthread_mutex_lock(&s_mu);
	int ok = m->running;
	if (ok) announce(m, F_SEARCH);
	pthread_mutex_unlock(&s_mu);
	return ok ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspManager_nativeContactClient(JNIEnv *env, jobject thiz, jint h, jstring address, jint port) {
	(void) thiz;
	manager_t *m = MGR(h);
	if (!m || !address) return -1;
	char ab[64];
	get_utf8_string(env, address, ab, sizeof ab);
	struct in_addr a;
	if (inet_pton(AF_INET, ab, &a) != 1) return -1;
	pthread_mutex_lock(&s_mu);
	int ok = m->running && m->fd >= 0;
	if (ok) {
		uint8_t b[1024];
		int n = build_hello(m, b, F_SEARCH);
		send_to(m->fd, b, n, a, (uint16_t) port);
	}
	pthread_mutex_unlock(&s_mu);
	return ok ? 0 : -1;
}

/* ---------- SdspClient ---------- */

static peer_t *PEER(int h) {
	return (peer_t *) h_get(h, H_CLIENT);
}

static jbyteArray bytes_of(JNIEnv *env, const uint8_t *b, int n) {
	jbyteArray a = (*env)->NewByteArray(env, n);
	if (a) (*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *) b);
	return a;
}

JNIEXPORT jbyteArray JNICALL Java_com_dradato_library_sdsp_SdspClient_nativeGetSVCID(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	peer_t *p = PEER(h);
	uint8_t b[64];
	int n = 0;
	if (p) {
		pthread_mutex_lock(&s_mu);
		n = p->svcidlen;
		memcpy(b, p->svcid, n);
		pthread_mutex_unlock(&s_mu);
	}
	return bytes_of(env, b, n);
}

JNIEXPORT jbyteArray JNICALL Java_com_dradato_library_sdsp_SdspClient_nativeGetUUID(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	peer_t *p = PEER(h);
	uint8_t b[64];
	int n = 0;
	if (p) {
		pthread_mutex_lock(&s_mu);
		n = p->uuidlen;
		memcpy(b, p->uuid, n);
		pthread_mutex_unlock(&s_mu);
	}
	return bytes_of(env, b, n);
}

JNIEXPORT jstring JNICALL Java_com_dradato_library_sdsp_SdspClient_nativeGetName(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	peer_t *p = PEER(h);
	char b[256];
	int n;
	if (!p) return NULL;
	pthread_mutex_lock(&s_mu);
	n = p->namelen;
	memcpy(b, p->name, n);
	pthread_mutex_unlock(&s_mu);
	return new_utf8_string(env, b, n);
}

static jobject new_address(JNIEnv *env, jclass cls, struct in_addr ip, uint16_t port) {
	if (!cls) return NULL;
	addr_t *a = calloc(1, sizeof *a);
	if (!a) return NULL;
	a->h.kind = H_ADDR;
	a->ip = ip;
	a->port = port;
	int h = h_new(a);
	jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(I)V");
	jobject o = ctor ? (*env)->NewObject(env, cls, ctor, (jint) h) : NULL;
	if (!o) {
		(*env)->ExceptionClear(env);
		h_free(h);
		free(a);
	}
	return o;
}

JNIEXPORT jobject JNICALL Java_com_dradato_library_sdsp_SdspClient_nativeGetAddress(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	peer_t *p = PEER(h);
	if (!p) return NULL;
	pthread_mutex_lock(&s_mu);
	struct in_addr ip = p->ip;
	uint16_t port = p->port;
	pthread_mutex_unlock(&s_mu);
	jclass cls = (*env)->FindClass(env, "com/dradato/library/sdsp/SocketAddress");
	if (!cls) {
		(*env)->ExceptionClear(env);
		return NULL;
	}
	jobject o = new_address(env, cls, ip, port);
	(*env)->DeleteLocalRef(env, cls);
	return o;
}

JNIEXPORT jboolean JNICALL Java_com_dradato_library_sdsp_SdspClient_nativeCompareClient(JNIEnv *env, jobject thiz, jint a, jint b) {
	(void) env; (void) thiz;
	if (a == b) return a != 0;
	peer_t *p = PEER(a), *q = PEER(b);
	if (!p || !q) return JNI_FALSE;
	pthread_mutex_lock(&s_mu);
	jboolean r = p->ip.s_addr == q->ip.s_addr && p->port == q->port;
	pthread_mutex_unlock(&s_mu);
	return r;
}

/* ---------- SocketAddress ---------- */

JNIEXPORT jstring JNICALL Java_com_dradato_library_sdsp_SocketAddress_nativeGetIpAddress(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	addr_t *a = (addr_t *) h_get(h, H_ADDR);
	char b[INET_ADDRSTRLEN];
	if (!a || !inet_ntop(AF_INET, &a->ip, b, sizeof b)) return NULL;
	return (*env)->NewStringUTF(env, b);
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SocketAddress_nativeGetPort(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	addr_t *a = (addr_t *) h_get(h, H_ADDR);
	return a ? a->port : 0;
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SocketAddress_native_1destructor(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	addr_t *a = (addr_t *) h_get(h, H_ADDR);
	if (!a) return;
	h_free(h);
	free(a);
}

JNIEXPORT jboolean JNICALL Java_com_dradato_library_sdsp_SocketAddress_nativeCompare(JNIEnv *env, jobject thiz, jint h1, jint h2) {
	(void) env; (void) thiz;
	addr_t *a = (addr_t *) h_get(h1, H_ADDR), *b = (addr_t *) h_get(h2, H_ADDR);
	if (!a || !b) return JNI_FALSE;
	return a->ip.s_addr == b->ip.s_addr && a->port == b->port;
}

/* ---------- callback interfaces ---------- */

static jint cbif_new(JNIEnv *env, jobject thiz, int kind) {
	cbif_t *c = calloc(1, sizeof *c);
	if (!c) return 0;
	c->h.kind = kind;
	c->ref = (*env)->NewWeakGlobalRef(env, thiz);
	return h_new(c);
}

static void cbif_free(JNIEnv *env, jint h, int kind) {
	cbif_t *c = (cbif_t *) h_get(h, kind);
	if (!c) return;
	h_free(h);
	h_lock();
	if (c->ref) (*env)->DeleteWeakGlobalRef(env, c->ref);
	c->ref = NULL;
	h_unlock();
	/* the struct stays: a receiver thread may have just looked it up */
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspClientInterface_native_1creator(JNIEnv *env, jobject thiz) {
	return cbif_new(env, thiz, H_CLIENT_IF);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspClientInterface_native_1destructor(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	cbif_free(env, h, H_CLIENT_IF);
}

JNIEXPORT jint JNICALL Java_com_dradato_library_sdsp_SdspPacketInterface_native_1creator(JNIEnv *env, jobject thiz) {
	return cbif_new(env, thiz, H_PACKET_IF);
}

JNIEXPORT void JNICALL Java_com_dradato_library_sdsp_SdspPacketInterface_native_1destructor(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	cbif_free(env, h, H_PACKET_IF);
}
