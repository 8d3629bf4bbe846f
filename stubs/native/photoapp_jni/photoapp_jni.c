/*
 * Stand-in for the photo renderer libphotoapp_jni (the midetia zglEngine's native side). It
 * draws nothing: every widget and interpolator call does nothing and answers 0 or null. Kept
 * are the engine's calls into its plugin (init, resize, update, touch, fini), so the app's
 * PhotoPlugin and its state machine run, and a texture's bookkeeping (made from a bitmap:
 * non-zero id and the bitmap's size; cleared: id 0), so "not loaded yet" and "loaded" stay apart.
 * It has a function only for each native method of src/main/java/midetia that the app's
 * compiled code can reach (engine, plugin, texture, widget, button, image view, interpolator);
 * the others are never called.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdlib.h>

struct engine {
	jint plugin;
};

struct texture {
	jint id, width, height;
	jfloat u, v;
};

/* handles given to Java: index + 1 into this table */
static void **slots;
static jint slot_count;
static pthread_mutex_t slot_lock = PTHREAD_MUTEX_INITIALIZER;

static jint put_slot(void *p)
{
	jint i;
	if (!p)
		return 0;
	pthread_mutex_lock(&slot_lock);
	for (i = 0; i < slot_count && slots[i]; i++)
		;
	if (i == slot_count) {
		jint n = slot_count ? slot_count * 2 : 64;
		void **grown = realloc(slots, n * sizeof(void *));
		if (!grown) {
			pthread_mutex_unlock(&slot_lock);
			return 0;
		}
		for (jint j = slot_count; j < n; j++)
			grown[j] = NULL;
		slots = grown;
		slot_count = n;
	}
	slots[i] = p;
	pthread_mutex_unlock(&slot_lock);
	return i + 1;
}

static void *get_slot(jint h)
{
	void *p = NULL;
	pthread_mutex_lock(&slot_lock);
	if (h > 0 && h <= slot_count)
		p = slots[h - 1];
	pthread_mutex_unlock(&slot_lock);
	return p;
}

static void *take_slot(jint h)
{
	void *p = NULL;
	pthread_mutex_lock(&slot_lock);
	if (h > 0 && h <= slot_count) {
		p = slots[h - 1];
		slots[h - 1] = NULL;
	}
	pthread_mutex_unlock(&slot_lock);
	return p;
}

static jobject plugin_of(jint engine)
{
	struct engine *e = get_slot(engine);
	return e ? (jobject) get_slot(e->plugin) : NULL;
}

static void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
	va_list args;
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
	if (!m)
		return;
	va_start(args, sig);
	(*env)->CallVoidMethodV(env, obj, m, args);
	va_end(args);
}

static jboolean call_bool(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
	va_list args;
	jboolean r;
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
	if (!m)
		return JNI_FALSE;
	va_start(args, sig);
	r = (*env)->CallBooleanMethodV(env, obj, m, args);
	va_end(args);
	return r;
}

static void call_plugin(JNIEnv *env, jint engine, const char *name, const char *sig)
{
	jobject p = plugin_of(engine);
	if (p)
		call_void(env, p, name, sig);
}

static jint call_int(JNIEnv *env, jobject obj, const char *name)
{
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, "()I");
	return m ? (*env)->CallIntMethod(env, obj, m) : 0;
}

/* the texture now holds an image: of the bitmap's size when there is one */
static void make_texture(JNIEnv *env, jint handle, jobject bitmap)
{
	struct texture *t = get_slot(handle);
	if (!t)
		return;
	t->id = handle;
	if (bitmap) {
		t->width = call_int(env, bitmap, "getWidth");
		t->height = call_int(env, bitmap, "getHeight");
	}
	t->u = 1;
	t->v = 1;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Engine_native_1creator__(JNIEnv *env, jobject self)
{
	struct engine *e = calloc(1, sizeof(*e));
	return put_slot(e);
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
	free(take_slot(a0));
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_resize__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
	jobject p = plugin_of(a0);
	if (p)
		call_void(env, p, "onResize", "(II)V", a1, a2);
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_Engine_handleTouchEvent__IIIIJ(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jint a3, jlong a4)
{
	jobject p = plugin_of(a0);
	return p ? call_bool(env, p, "handleTouchEvent", "(IIIJ)Z", a1, a2, a3, a4) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_Engine_update__IJ(JNIEnv *env, jobject self, jint a0, jlong a1)
{
	jobject p = plugin_of(a0);
	return p ? call_bool(env, p, "onUpdate", "(J)Z", a1) : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_renderScreen__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_nativeSetPlugin__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
	struct engine *e = get_slot(a0);
	if (e)
		e->plugin = a1;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_setFocusDistance__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_setClipLength__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_init__I(JNIEnv *env, jobject self, jint a0)
{
	call_plugin(env, a0, "onInit", "()V");
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_fini__I(JNIEnv *env, jobject self, jint a0)
{
	call_plugin(env, a0, "onFini", "()V");
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_lockCapture__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Engine_getHitTestWidget__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Plugin_native_1creator__(JNIEnv *env, jobject self)
{
	return put_slot((*env)->NewGlobalRef(env, self));
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Plugin_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
	jobject ref = (jobject) take_slot(a0);
	if (ref)
		(*env)->DeleteGlobalRef(env, ref);
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Texture_native_1creator__(JNIEnv *env, jobject self)
{
	struct texture *t = calloc(1, sizeof(*t));
	return put_slot(t);
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
	free(take_slot(a0));
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeClear__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	if (t)
		t->id = 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Texture_nativeGetTexID__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	return t ? t->id : 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Texture_nativeGetU__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	return t ? t->u : 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Texture_nativeGetV__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	return t ? t->v : 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeBmpMakeTexture__ILandroid_graphics_Bitmap_2(JNIEnv *env, jclass cls, jint a0, jobject a1)
{
	make_texture(env, a0, a1);
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetID__IS(JNIEnv *env, jobject self, jint a0, jshort a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetOffset__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeLocate__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeRotateZ__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetVisible__IZ(JNIEnv *env, jobject self, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetAlpha__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetColor__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetTexture__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeForceUpdateDimension__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_DecelerateInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_animation_Interpolator_nativeGetValue__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Interpolator_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_Button_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Button_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Button_nativeInit__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Button_nativeSetTexCoord__IFFFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4, jfloat a5, jfloat a6)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_ImageView_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeInit__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetTexCoord__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}
