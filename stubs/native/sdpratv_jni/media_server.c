/*
 * Stand-in for libsdpratv_jni, MediaServer part: the native side of
 * com.dradato.library.http.MediaServer, a small HTTP/1.1 file server (GET and HEAD, byte ranges).
 * A path is looked up first in the virtual file map (vpath -> file), then under the root; a
 * folder is listed as HTML when the directory list is on. start() listens on the set port
 * (default 8080); while running, setRoot and the map take effect at once, and a new port
 * restarts it. It listens on 127.0.0.1 only when the group setting (sdsp.group / SDSP_GROUP, see
 * sdsp.c) names a loopback address, else on every interface as the phone app does.
 */
#define _GNU_SOURCE
#include "sdp.h"

#include <arpa/inet.h>
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>

#define MAX_VMAP 256

typedef struct {
	char *vpath;
	char *file;
} vmap_t;

typedef struct media {
	hobj h;
	int handle;
	pthread_mutex_t mu;
	char root[1024];
	int port;
	int dirlist;
	int loopback;
	vmap_t vmap[MAX_VMAP];
	int nvmap;
	int lfd;
	int running;
	int bound_port;
	int stop_pipe[2];
	int refs;               /* accept thread and connection threads */
	int destroyed;
} media_t;

typedef struct {
	media_t *s;
	int fd;
} conn_t;

static void media_unref(media_t *s) {
	pthread_mutex_lock(&s->mu);
	int last = --s->refs == 0 && s->destroyed;
	pthread_mutex_unlock(&s->mu);
	if (last) {
		for (int i = 0; i < s->nvmap; i++) {
			free(s->vmap[i].vpath);
			free(s->vmap[i].file);
		}
		pthread_mutex_destroy(&s->mu);
		free(s);
	}
}

static int hexval(int c) {
	if (c >= '0' && c <= '9') return c - '0';
	if (c >= 'a' && c <= 'f') return c - 'a' + 10;
	if (c >= 'A' && c <= 'F') return c - 'A' + 10;
	return -1;
}

static void url_decode(char *s) {
	char *o = s;
	for (; *s; s++) {
		if (*s == '%' && hexval(s[1]) >= 0 && hexval(s[2]) >= 0) {
			*o++ = (char) (hexval(s[1]) * 16 + hexval(s[2]));
			s += 2;
		} else {
			*o++ = *s;
		}
	}
	*o = 0;
}

static const char *mime_of(const char *path) {
	static const char *map[][2] = {
		{".mp3", "audio/mpeg"}, {".m4a", "audio/mp4"}, {".aac", "audio/aac"}, {".wav", "audio/wav"},
		{".ogg", "audio/ogg"}, {".flac", "audio/flac"}, {".wma", "audio/x-ms-wma"},
		{".mp4", "video/mp4"}, {".3gp", "video/3gpp"}, {".mkv", "video/x-matroska"}, {".avi", "video/x-msvideo"},
		{".mov", "video/quicktime"}, {".ts", "video/mp2t"}, {".flv", "video/x-flv"}, {".rmvb", "application/vnd.rn-realmedia-vbr"},
		{".jpg", "image/jpeg"}, {".jpeg", "image/jpeg"}, {".png", "image/png"}, {".gif", "image/gif"},
		{".bmp", "image/bmp"}, {".webp", "image/webp"},
		{".html", "text/html; charset=utf-8"}, {".htm", "text/html; charset=utf-8"}, {".txt", "text/plain; charset=utf-8"},
		{".json", "application/json"}, {".apk", "application/vnd.android.package-archive"}
	};
	const char *dot = strrchr(path, '.');
	if (dot) {
		for (size_t i = 0; i < sizeof map / sizeof map[0]; i++) {
			if (strcasecmp(dot, map[i][0]) == 0) return map[i][1];
		}
	}
	return "application/octet-stream";
}

static int write_all(int fd, const void *b, size_t n) {
	const char *p = (const char *) b;
	while (n > 0) {
		ssize_t w = send(fd, p, n, MSG_NOSIGNAL);
		if (w < 0) {
			if (errno == EINTR) continue;
			return -1;
		}
		p += w;
		n -= (size_t) w;
	}
	return 0;
}

static void reply_status(int fd, int code, const char *text) {
	char b[512];
	int n = snprintf(b, sizeof b, "HTTP/1.1 %d %s\r\nContent-Type: text/plain\r\nContent-Length: %zu\r\nConnection: close\r\n\r\n%s",
			code, text, strlen(text), text);
	write_all(fd, b, (size_t) n);
}

/* 1 when a segment of path is "..". */
static int climbs(const char *path) {
	for (const char *p = path; (p = strstr(p, "..")) != NULL; p += 2) {
		if ((p == path || p[-1] == '/') && (p[2] == 0 || p[2] == '/')) return 1;
	}
	return 0;
}

/* Resolves the request path to a file path; 0 when it may not be served. */
static int resolve(media_t *s, const char *path, char *out, size_t outlen) {
	int ok = 0;
	pthread_mutex_lock(&s->mu);
	for (int i = 0; i < s->nvmap; i++) {
		const char *v = s->vmap[i].vpath;
		if (strcmp(v, path) == 0 || (v[0] != '/' && strcmp(v, path + 1) == 0)) {
			snprintf(out, outlen, "%s", s->vmap[i].file);
			ok = 1;
			break;
		}
	}
	if (!ok && s->root[0] && !climbs(path)) {
		size_t rl = strlen(s->root);
		ok = (size_t) snprintf(out, outlen, "%s%s%s", s->root, (rl && s->root[rl - 1] == '/') ? "" : "/", path + 1) < outlen;
	}
	pthread_mutex_unlock(&s->mu);
	return ok;
}

static void list_dir(int fd, const char *dir, const char *path, int head) {
	DIR *d = opendir(dir);
	if (!d) {
		reply_status(fd, 404, "Not Found");
		return;
	}
	size_t cap = 4096, len = 0;
	char *body = malloc(cap);
	len += (size_t) snprintf(body, cap, "<html><body><h1>%s</h1><ul>\n", path);
	struct dirent *e;
	while ((e = readdir(d))) {
		if (e->d_name[0] == '.') continue;
		size_t need = len + strlen(e->d_name) * 2 + strlen(path) + 64;
		if (need > cap) {
			cap = need * 2;
			body = realloc(body, cap);
		}
		len += (size_t) snprintf(body + len, cap - len, "<li><a href=\"%s%s%s\">%s</a></li>\n", path,
				path[strlen(path) - 1] == '/' ? "" : "/", e->d_name, e->d_name);
	}
	closedir(d);
	if (len + 32 > cap) body = realloc(body, cap = len + 32);
	len += (size_t) snprintf(body + len, cap - len, "</ul></body></html>\n");
	char h[256];
	int n = snprintf(h, sizeof h, "HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: %zu\r\nConnection: close\r\n\r\n", len);
	write_all(fd, h, (size_t) n);
	if (!head) write_all(fd, body, len);
	free(body);
}

static void *serve_conn(void *arg) {
	conn_t *c = (conn_t *) arg;
	media_t *s = c->s;
	int fd = c->fd;
	free(c);
	char req[8192];
	size_t got = 0;
	struct pollfd pf = { fd, POLLIN, 0 };
	while (got < sizeof req - 1) {
		if (poll(&pf, 1, 10000) <= 0) break;
		ssize_t r = recv(fd, req + got, sizeof req - 1 - got, 0);
		if (r <= 0) break;
		got += (size_t) r;
		req[got] = 0;
		if (strstr(req, "\r\n\r\n") || strstr(req, "\n\n")) break;
	}
	req[got] = 0;
	/* request line: METHOD target HTTP/x; the target is taken up to the last " HTTP/", so a
	   client that sends a path with raw spaces (the app's music URLs) is still served */
	char method[16], target[4096];
	char *eol = strpbrk(req, "\r\n");
	char eolc = eol ? *eol : 0;
	if (eol) *eol = 0;
	char *sp = strchr(req, ' ');
	char *ver = NULL;
	for (char *p = req; (p = strstr(p, " HTTP/")) != NULL; p++) ver = p;
	if (!sp || sp - req >= (long) sizeof method || !ver || ver <= sp || ver - sp - 1 >= (long) sizeof target) {
		reply_status(fd, 400, "Bad Request");
		goto done;
	}
	memcpy(method, req, sp - req);
	method[sp - req] = 0;
	memcpy(target, sp + 1, ver - sp - 1);
	target[ver - sp - 1] = 0;
	if (eol) *eol = eolc;
	int head = strcmp(method, "HEAD") == 0;
	if (!head && strcmp(method, "GET") != 0) {
		reply_status(fd, 405, "Method Not Allowed");
		goto done;
	}
	char *q = strchr(target, '?');
	if (q) *q = 0;
	if (strncmp(target, "http://", 7) == 0) {
		char *p = strchr(target + 7, '/');
		memmove(target, p ? p : "/", strlen(p ? p : "/") + 1);
	}
	url_decode(target);
	if (target[0] != '/') {
		reply_status(fd, 400, "Bad Request");
		goto done;
	}
	char file[4096];
	struct stat st;
	if (!resolve(s, target, file, sizeof file) || stat(file, &st) != 0) {
		reply_status(fd, 404, "Not Found");
		goto done;
	}
	if (S_ISDIR(st.st_mode)) {
		pthread_mutex_lock(&s->mu);
		int dl = s->dirlist;
		pthread_mutex_unlock(&s->mu);
		if (dl) list_dir(fd, file, target, head);
		else reply_status(fd, 403, "Forbidden");
		goto done;
	}
	int ffd = open(file, O_RDONLY);
	if (ffd < 0) {
		reply_status(fd, 403, "Forbidden");
		goto done;
	}
	long long size = (long long) st.st_size, from = 0, to = size - 1;
	int partial = 0;
	char *range = strcasestr(req, "\nRange:");
	if (range) {
		long long a = -1, b = -1;
		char *eq = strchr(range, '=');
		if (eq) {
			eq++;
			if (*eq == '-') {
				b = atoll(eq + 1);
				if (b > 0) {
					from = size - b < 0 ? 0 : size - b;
					partial = 1;
				}
			} else {
				a = atoll(eq);
				char *dash = strchr(eq, '-');
				if (dash && dash[1] >= '0' && dash[1] <= '9') b = atoll(dash + 1);
				if (a >= 0 && a < size) {
					from = a;
					if (b >= a && b < size) to = b;
					partial = 1;
				} else if (a >= size) {
					char h[256];
					int n = snprintf(h, sizeof h, "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */%lld\r\nContent-Length: 0\r\nConnection: close\r\n\r\n", size);
					write_all(fd, h, (size_t) n);
					close(ffd);
					goto done;
				}
			}
		}
	}
	long long count = size > 0 ? to - from + 1 : 0;
	char h[512];
	int n;
	if (partial) {
		n = snprintf(h, sizeof h, "HTTP/1.1 206 Partial Content\r\nContent-Type: %s\r\nAccept-Ranges: bytes\r\nContent-Range: bytes %lld-%lld/%lld\r\nContent-Length: %lld\r\nConnection: close\r\n\r\n",
				mime_of(file), from, to, size, count);
	} else {
		n = snprintf(h, sizeof h, "HTTP/1.1 200 OK\r\nContent-Type: %s\r\nAccept-Ranges: bytes\r\nContent-Length: %lld\r\nConnection: close\r\n\r\n",
				mime_of(file), count);
	}
	write_all(fd, h, (size_t) n);
	if (!head && count > 0) {
		char *buf = malloc(65536);
		lseek(ffd, (off_t) from, SEEK_SET);
		while (count > 0 && buf) {
			ssize_t r = read(ffd, buf, count > 65536 ? 65536 : (size_t) count);
			if (r <= 0) break;
			if (write_all(fd, buf, (size_t) r) < 0) break;
			count -= r;
		}
		free(buf);
	}
	close(ffd);
done:
	shutdown(fd, SHUT_WR);
	close(fd);
	media_unref(s);
	return NULL;
}

static void *accept_loop(void *arg) {
	media_t *s = (media_t *) arg;
	pthread_mutex_lock(&s->mu);
	int lfd = s->lfd, sp = s->stop_pipe[0];
	pthread_mutex_unlock(&s->mu);
	for (;;) {
		struct pollfd pf[2] = { { lfd, POLLIN, 0 }, { sp, POLLIN, 0 } };
		if (poll(pf, 2, -1) < 0) {
			if (errno == EINTR) continue;
			break;
		}
		if (pf[1].revents) break;
		if (!(pf[0].revents & POLLIN)) continue;
		int fd = accept(lfd, NULL, NULL);
		if (fd < 0) continue;
		fcntl(fd, F_SETFD, FD_CLOEXEC);
		conn_t *c = malloc(sizeof *c);
		if (!c) {
			close(fd);
			continue;
		}
		c->s = s;
		c->fd = fd;
		pthread_mutex_lock(&s->mu);
		s->refs++;
		pthread_mutex_unlock(&s->mu);
		pthread_t t;
		if (pthread_create(&t, NULL, serve_conn, c) != 0) {
			close(fd);
			free(c);
			media_unref(s);
		} else {
			pthread_detach(t);
		}
	}
	close(lfd);
	close(sp);
	media_unref(s);
	return NULL;
}

static media_t *MS(int h) {
	return (media_t *) h_get(h, H_MEDIA);
}

/* s->mu held */
static void media_stop_locked(media_t *s) {
	if (!s->running) return;
	s->running = 0;
	char c = 1;
	if (write(s->stop_pipe[1], &c, 1) < 0) { }
	close(s->stop_pipe[1]);
	s->stop_pipe[1] = -1;
	/* the accept thread closes the listening socket and its end of the pipe */
}

/* s->mu held */
static void media_start_locked(media_t *s) {
	if (s->running) return;
	int fd = socket(AF_INET, SOCK_STREAM, 0);
	if (fd < 0) return;
	int one = 1;
	setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
	struct sockaddr_in sa;
	memset(&sa, 0, sizeof sa);
	sa.sin_family = AF_INET;
	sa.sin_addr.s_addr = htonl(s->loopback ? INADDR_LOOPBACK : INADDR_ANY);
	sa.sin_port = htons((uint16_t) s->port);
	int rc, tries = 0;
	/* a listener just stopped on this port may still be closing */
	while ((rc = bind(fd, (struct sockaddr *) &sa, sizeof sa)) < 0 && errno == EADDRINUSE && tries++ < 10) usleep(20000);
	if (rc < 0 || listen(fd, 16) < 0) {
		log_msg("media server: port %d: %s", s->port, strerror(errno));
		close(fd);
		return;
	}
	fcntl(fd, F_SETFD, FD_CLOEXEC);
	if (pipe(s->stop_pipe) < 0) {
		close(fd);
		return;
	}
	s->lfd = fd;
	s->bound_port = s->port;
	s->running = 1;
	s->refs++;
	pthread_t t;
	if (pthread_create(&t, NULL, accept_loop, s) != 0) {
		s->running = 0;
		s->refs--;
		close(fd);
		close(s->stop_pipe[0]);
		close(s->stop_pipe[1]);
		return;
	}
	pthread_detach(t);
	log_msg("media server on port %d, root '%s'", s->port, s->root);
}

JNIEXPORT jint JNICALL Java_com_dradato_library_http_MediaServer_native_1creator(JNIEnv *env, jobject thiz) {
	(void) env; (void) thiz;
	media_t *s = calloc(1, sizeof *s);
	if (!s) return 0;
	s->h.kind = H_MEDIA;
	pthread_mutex_init(&s->mu, NULL);
	s->port = 8080;
	s->refs = 1;            /* the Java object */
	s->stop_pipe[0] = s->stop_pipe[1] = -1;
	s->handle = h_new(s);
	return s->handle;
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_native_1destructor(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	media_t *s = MS(h);
	if (!s) return;
	h_free(h);
	pthread_mutex_lock(&s->mu);
	media_stop_locked(s);
	s->destroyed = 1;
	pthread_mutex_unlock(&s->mu);
	media_unref(s);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeStart(JNIEnv *env, jobject thiz, jint h) {
	(void) thiz;
	media_t *s = MS(h);
	if (!s) return;
	int lo = setting_is_loopback(env);
	pthread_mutex_lock(&s->mu);
	if (s->running && s->bound_port != s->port) media_stop_locked(s);
	s->loopback = lo;
	media_start_locked(s);
	pthread_mutex_unlock(&s->mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeStop(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	media_t *s = MS(h);
	if (!s) return;
	pthread_mutex_lock(&s->mu);
	media_stop_locked(s);
	pthread_mutex_unlock(&s->mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeSetRoot(JNIEnv *env, jobject thiz, jint h, jstring root) {
	(void) thiz;
	media_t *s = MS(h);
	if (!s) return;
	char b[1024];
	if (get_utf8_string(env, root, b, sizeof b) < 0) b[0] = 0;
	pthread_mutex_lock(&s->mu);
	snprintf(s->root, sizeof s->root, "%s", b);
	pthread_mutex_unlock(&s->mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeSetPort(JNIEnv *env, jobject thiz, jint h, jint port) {
	(void) env; (void) thiz;
	media_t *s = MS(h);
	if (!s || port <= 0 || port > 65535) return;
	pthread_mutex_lock(&s->mu);
	s->port = port;
	if (s->running && s->bound_port != port) {
		media_stop_locked(s);
		media_start_locked(s);
	}
	pthread_mutex_unlock(&s->mu);
}

static int vmap_find(media_t *s, const char *v) {
	for (int i = 0; i < s->nvmap; i++) {
		if (strcmp(s->vmap[i].vpath, v) == 0) return i;
	}
	return -1;
}

JNIEXPORT jboolean JNICALL Java_com_dradato_library_http_MediaServer_nativeIsVPathExist(JNIEnv *env, jobject thiz, jint h, jstring vpath) {
	(void) thiz;
	media_t *s = MS(h);
	char v[1024];
	if (!s || get_utf8_string(env, vpath, v, sizeof v) < 0) return JNI_FALSE;
	pthread_mutex_lock(&s->mu);
	int i = vmap_find(s, v);
	pthread_mutex_unlock(&s->mu);
	return i >= 0;
}

JNIEXPORT jstring JNICALL Java_com_dradato_library_http_MediaServer_nativeGetFilePathFromVPath(JNIEnv *env, jobject thiz, jint h, jstring vpath) {
	(void) thiz;
	media_t *s = MS(h);
	char v[1024], f[1024];
	f[0] = 0;
	if (!s || get_utf8_string(env, vpath, v, sizeof v) < 0) return NULL;
	pthread_mutex_lock(&s->mu);
	int i = vmap_find(s, v);
	if (i >= 0) snprintf(f, sizeof f, "%s", s->vmap[i].file);
	pthread_mutex_unlock(&s->mu);
	return i >= 0 ? new_utf8_string(env, f, -1) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_dradato_library_http_MediaServer_nativeGetFileVPathFromPath(JNIEnv *env, jobject thiz, jint h, jstring path) {
	(void) thiz;
	media_t *s = MS(h);
	char p[1024], v[1024];
	int found = 0;
	if (!s || get_utf8_string(env, path, p, sizeof p) < 0) return NULL;
	pthread_mutex_lock(&s->mu);
	for (int i = 0; i < s->nvmap; i++) {
		if (strcmp(s->vmap[i].file, p) == 0) {
			snprintf(v, sizeof v, "%s", s->vmap[i].vpath);
			found = 1;
			break;
		}
	}
	pthread_mutex_unlock(&s->mu);
	return found ? new_utf8_string(env, v, -1) : NULL;
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeSetDirectoryList(JNIEnv *env, jobject thiz, jint h, jboolean show) {
	(void) env; (void) thiz;
	media_t *s = MS(h);
	if (!s) return;
	pthread_mutex_lock(&s->mu);
	s->dirlist = show;
	pthread_mutex_unlock(&s->mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeAddVirtualFileMap(JNIEnv *env, jobject thiz, jint h, jstring vpath, jstring file) {
	(void) thiz;
	media_t *s = MS(h);
	char v[1024], f[1024];
	if (!s || get_utf8_string(env, vpath, v, sizeof v) < 0 || get_utf8_string(env, file, f, sizeof f) < 0) return;
	pthread_mutex_lock(&s->mu);
	int i = vmap_find(s, v);
	if (i >= 0) {
		free(s->vmap[i].file);
		s->vmap[i].file = strdup(f);
	} else if (s->nvmap < MAX_VMAP) {
		s->vmap[s->nvmap].vpath = strdup(v);
		s->vmap[s->nvmap].file = strdup(f);
		s->nvmap++;
	}
	pthread_mutex_unlock(&s->mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeRmVirtualFileMap(JNIEnv *env, jobject thiz, jint h, jstring vpath) {
	(void) thiz;
	media_t *s = MS(h);
	char v[1024];
	if (!s || get_utf8_string(env, vpath, v, sizeof v) < 0) return;
	pthread_mutex_lock(&s->mu);
	int i = vmap_find(s, v);
	if (i >= 0) {
		free(s->vmap[i].vpath);
		free(s->vmap[i].file);
		s->vmap[i] = s->vmap[--s->nvmap];
	}
	pthread_mutex_unlock(&s->mu);
}

JNIEXPORT void JNICALL Java_com_dradato_library_http_MediaServer_nativeRmAllVirtualFileMap(JNIEnv *env, jobject thiz, jint h) {
	(void) env; (void) thiz;
	media_t *s = MS(h);
	if (!s) return;
	pthread_mutex_lock(&s->mu);
	for (int i = 0; i < s->nvmap; i++) {
		free(s->vmap[i].vpath);
		free(s->vmap[i].file);
	}
	s->nvmap = 0;
	pthread_mutex_unlock(&s->mu);
}
