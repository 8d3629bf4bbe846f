/*
 * Stand-in for the photo renderer libphotoapp_jni (the midetia zglEngine's native side). It
 * draws nothing: every widget, light, model and animation call does nothing and answers 0 or
 * null. Kept are the engine's calls into its plugin (init, resize, update, touch, fini), so the
 * app's PhotoPlugin and its state machine run, and a texture's bookkeeping (made from a bitmap:
 * non-zero id and the bitmap's size; cleared: id 0), so "not loaded yet" and "loaded" stay apart.
 * The function list follows the native methods of src/main/java/midetia.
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

JNIEXPORT jint JNICALL Java_midetia_library_utility_Buffer_native_1buffer_1creator__(JNIEnv *env, jclass cls)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_utility_Buffer_native_1buffer_1destructor__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_utility_Buffer_native_1buffer_1save__I_3B(JNIEnv *env, jclass cls, jint a0, jbyteArray a1)
{
}

JNIEXPORT jbyteArray JNICALL Java_midetia_library_utility_Buffer_native_1buffer_1load__I(JNIEnv *env, jclass cls, jint a0)
{
	return NULL;
}

JNIEXPORT void JNICALL Java_midetia_library_utility_Buffer_native_1buffer_1clear__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1creator__(JNIEnv *env, jclass cls)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1creator2__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1destructor__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1getWidth__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1getHeight__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1getUnitSize__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1allocate__IIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1save__ILandroid_graphics_Bitmap_2II(JNIEnv *env, jclass cls, jint a0, jobject a1, jint a2, jint a3)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1load__ILandroid_graphics_Bitmap_2II(JNIEnv *env, jclass cls, jint a0, jobject a1, jint a2, jint a3)
{
	return JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1getValue__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
	return NULL;
}

JNIEXPORT jint JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1getIntValue__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1setValue__III_3B(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jbyteArray a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1setIntValue__IIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1clear__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_utility_MatrixBuffer_native_1buffer_1reset__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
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

JNIEXPORT jobject JNICALL Java_midetia_library_zglEngine_Engine_nativeGetLighting__I(JNIEnv *env, jobject self, jint a0)
{
	return NULL;
}

JNIEXPORT jobject JNICALL Java_midetia_library_zglEngine_Engine_nativeGetFog__I(JNIEnv *env, jobject self, jint a0)
{
	return NULL;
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

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_setClearColor__II(JNIEnv *env, jobject self, jint a0, jint a1)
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

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_moveCamera__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_restoreCamera__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_rotateCameraX__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_rotateCameraY__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_rotateCameraZ__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_lockCapture__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_unlockCapture__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Engine_getHitTestWidget__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Engine_reset__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Fog_nativeEnable__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Fog_nativeSetMode__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Fog_nativeSetFog__IFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Fog_nativeSetColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Fog_nativeSetColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Image_native_1creator__(JNIEnv *env, jclass cls)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Image_native_1destructor__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_Image_nativeMakePixel__IIIII(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jint a3, jint a4)
{
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Image_nativeClear__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Image_nativeLoadBitmap32__ILandroid_graphics_Bitmap_2(JNIEnv *env, jclass cls, jint a0, jobject a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Image_nativeSetBitmap__ILandroid_graphics_Bitmap_2(JNIEnv *env, jclass cls, jint a0, jobject a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Image_nativeSetBitmap2__ILandroid_graphics_Bitmap_2I(JNIEnv *env, jclass cls, jint a0, jobject a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Image_nativeSetAntialiasBitmap__ILandroid_graphics_Bitmap_2(JNIEnv *env, jclass cls, jint a0, jobject a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Image_nativeGetWidth__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Image_nativeGetHeight__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Image_nativeGetStride__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Image_nativeGetOriginWidth__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Image_nativeGetOriginHeight__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Image_nativeGetU__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Image_nativeGetV__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_Image_nativeBlur__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_Image_nativeGaussianBlur__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_Image_nativeGaussBlur__IIF(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2)
{
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeEnable__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetAmbientColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetAmbientColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetDiffuseColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetDiffuseColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetSpecularColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetSpecularColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetPosition__IFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetPosition2__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetDirection__IFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetCutoff__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Light_nativeSetExponent__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Lighting_nativeEnableLight__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Lighting_nativeSetSceneAmbientColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Lighting_nativeSetSceneAmbientColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Lighting_nativeEnableTwoSideMode__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT jobject JNICALL Java_midetia_library_zglEngine_Lighting_nativeGetLight__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
	return NULL;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Material_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeEnable__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetAmbientColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetAmbientColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetDiffuseColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetDiffuseColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetSpecularColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetSpecularColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetEmissionColor__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetEmissionColor2__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetShininess__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Material_nativeSetMaterialType__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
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

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Prim_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetVisible__IZ(JNIEnv *env, jobject self, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetAlpha__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetColor__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetColor4__IBBBB(JNIEnv *env, jobject self, jint a0, jbyte a1, jbyte a2, jbyte a3, jbyte a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetTexture__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetBlendType__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeSetSortOffse__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Prim_nativeGetSortValue__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeLocate__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeMove__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeRotateX__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeRotateY__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Prim_nativeRotateZ__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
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

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeEmpty__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	if (t)
		t->id = 0;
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

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Texture_nativeGetWidth__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	return t ? t->width : 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Texture_nativegetHeight__I(JNIEnv *env, jclass cls, jint a0)
{
	struct texture *t = get_slot(a0);
	return t ? t->height : 0;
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

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
	struct texture *t = get_slot(a0);
	if (t) {
		t->width = a1;
		t->height = a2;
	}
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeSetUV__IFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2)
{
	struct texture *t = get_slot(a0);
	if (t) {
		t->u = a1;
		t->v = a2;
	}
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeBmpMakeTexture__ILandroid_graphics_Bitmap_2(JNIEnv *env, jclass cls, jint a0, jobject a1)
{
	make_texture(env, a0, a1);
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeBmpMakeTexture2__ILandroid_graphics_Bitmap_2I(JNIEnv *env, jclass cls, jint a0, jobject a1, jint a2)
{
	make_texture(env, a0, a1);
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeBmpMakeTexture3__ILandroid_graphics_Bitmap_2(JNIEnv *env, jclass cls, jint a0, jobject a1)
{
	make_texture(env, a0, a1);
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Texture_nativeMakeImageTexture__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
	make_texture(env, a0, NULL);
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_VelocityTrack_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_VelocityTrack_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_VelocityTrack_nativeClear__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_VelocityTrack_nativeAddMoveMent__IIIJ(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jlong a3)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_VelocityTrack_nativeGetVelocityX__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_VelocityTrack_nativeGetVelocityY__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Widget_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetListener__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetAnimation__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT jshort JNICALL Java_midetia_library_zglEngine_Widget_nativeGetID__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetID__IS(JNIEnv *env, jobject self, jint a0, jshort a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Widget_nativeGetZOffset__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetOffset__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Widget_nativeGetOffset__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeLocate__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Widget_nativeGetX__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Widget_nativeGetY__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_Widget_nativeGetZ__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeMoveXTo__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeMoveYTo__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeMoveZTo__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeMoveTo__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeMoveTo__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeMove__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeRotateX__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeRotateY__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeRotateZ__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetVisible__IZ(JNIEnv *env, jobject self, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetEnable__IZ(JNIEnv *env, jobject self, jint a0, jboolean a1)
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

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeSetBlendType__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_nativeForceUpdateDimension__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_lockCapture__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget_unLockCapture__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Widget2D_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget2D_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget2D_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_Widget3D_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_Widget3D_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_WidgetGroup_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeInit__IIIII(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeSetDimension__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeSetTexture__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeSetTexCoord__IFFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeSetColor__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeLocateGroupItems__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeInsert__IIFFF(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeAppend__IIFFF(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativesetChildPosition2__IIFFF(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeAdd__IIIFFF(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jfloat a3, jfloat a4, jfloat a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeSetChildPosition__IIFFF(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeDrop__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeDropAll__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_WidgetGroup_nativeGetCount__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_WidgetListener_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_WidgetListener_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AccelerateDecelerateInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AccelerateInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_AccelerateInterpolator_nativeSetFactor__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AlphaAnimation_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_AlphaAnimation_nativeInit__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Animation_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_Animation_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Animation_nativeStart__IJJ(JNIEnv *env, jclass cls, jint a0, jlong a1, jlong a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Animation_nativeStop__I(JNIEnv *env, jclass cls, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Animation_nativeSetDurTime__IJ(JNIEnv *env, jclass cls, jint a0, jlong a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Animation_nativeSetInterpolator__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jlong JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_nativeGetDelayTime__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jlong JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_nativeGetDurTime__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jlong JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_nativeGetStartTime__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_nativeGetValue__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AnimationBase_nativeGetWidget__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AnticipateInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_AnticipateInterpolator_nativeSetFactor__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_AnticipateOvershootInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_AnticipateOvershootInterpolator_nativeSetFactor__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_BounceInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_CycleInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_CycleInterpolator_nativeSetFactor__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_DecelerateInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_DecelerateInterpolator_nativeSetFactor__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_EaseInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_EaseInterpolator_nativeSetMode__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_animation_Interpolator_nativeGetValue__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_Interpolator_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_Interpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_OvershootInterpolator_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_OvershootInterpolator_nativeSetFactor__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_animation_TranslateAnimation_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_TranslateAnimation_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_animation_TranslateAnimation_nativeInit__IFFFFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4, jfloat a5, jfloat a6)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_Cube_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Cube_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Cube_nativeInit__IIFFFI(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4, jint a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Cube_nativeInit2__IIFFF_3I(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4, jintArray a5)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_Model_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeInit__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetVisible__IZ(JNIEnv *env, jobject self, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetAlpha__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetBlend__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetEnabled__IZI(JNIEnv *env, jobject self, jint a0, jboolean a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetTexture__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetPosition__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetRotate__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetScale__IFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeGetMeshCount__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetMeshType__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeSetShowNormal__IZI(JNIEnv *env, jobject self, jint a0, jboolean a1, jint a2)
{
}

JNIEXPORT jobject JNICALL Java_midetia_library_zglEngine_primitive_Model_nativePrepareLighting__I(JNIEnv *env, jobject self, jint a0)
{
	return NULL;
}

JNIEXPORT jobject JNICALL Java_midetia_library_zglEngine_primitive_Model_nativeGetLighting__I(JNIEnv *env, jobject self, jint a0)
{
	return NULL;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_ModelMD2_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_primitive_ModelMD2_nativeLoadModel__ILjava_lang_String_2(JNIEnv *env, jobject self, jint a0, jstring a1)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_primitive_ModelMD2_nativeLoadModel2__I_3B(JNIEnv *env, jobject self, jint a0, jbyteArray a1)
{
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_ModelMD2_nativeSetActionIndex__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_ModelMD2_nativeGetActionCount__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeLoadModel__ILjava_lang_String_2(JNIEnv *env, jobject self, jint a0, jstring a1)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeLoadModel2__I_3B(JNIEnv *env, jobject self, jint a0, jbyteArray a1)
{
	return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetGroupCount__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetMaterialsCount__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jstring JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetMaterialTexture__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
	return NULL;
}

JNIEXPORT jstring JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetMaterialTexture2__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
	return NULL;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetFrameTime__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetTotalFrame__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetFPS__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeGetTotalFrameTime__I(JNIEnv *env, jobject self, jint a0)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeInitAnimation__IJII(JNIEnv *env, jobject self, jint a0, jlong a1, jint a2, jint a3)
{
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeAnimationModel__IFJZ(JNIEnv *env, jobject self, jint a0, jfloat a1, jlong a2, jboolean a3)
{
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeBindMaterialTexture__III(JNIEnv *env, jobject self, jint a0, jint a1, jint a2)
{
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeCreateModel__I(JNIEnv *env, jobject self, jint a0)
{
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_ModelMS3D_nativeUpdateMaterials__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_primitive_Sphere_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Sphere_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Sphere_nativeInit__IIFIII(JNIEnv *env, jobject self, jint a0, jint a1, jfloat a2, jint a3, jint a4, jint a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Sphere_nativeInit2__IIIFIII(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jfloat a3, jint a4, jint a5, jint a6)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_primitive_Sphere_nativeSetMeshType__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_BitmapTextView_nativeInit__III_3BI(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jbyteArray a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_BitmapTextView_nativeLayout__IIILjava_lang_String_2(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jstring a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_BitmapTextView_nativeSetAlign__II(JNIEnv *env, jobject self, jint a0, jint a1)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_BitmapTextView_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_BitmapTextView_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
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

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_nativeInit__IIIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4, jint a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_nativeSetTexCoord__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_nativeSetGrid__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_nativeSetGridTexCoord__IIFFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4, jfloat a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_GridImageView_nativeSetGridCoord__IIFFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4, jfloat a5)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeInit__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetTexCoord__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetChecked__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetFrameColor__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeShowFrame__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetFrameEdgeWidth__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetFrameTexture__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetCoordOffset__IIFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetCoordOffset2__IFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageFrame_nativeSetFrameCoordUV__IFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2)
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

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeInit2__IIIIIZ(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4, jboolean a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetTexCoord__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetCoordOffset__IIFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetCoordOffset2__IFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetCoord__IIFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetAlpha4__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetColor4__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetEffect__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetAction__II(JNIEnv *env, jclass cls, jint a0, jint a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_ImageView_nativeSetShear__IFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_MaskView_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_nativeInit__IIIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4, jint a5)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_nativeSetBoundDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_nativeSetCoordOffset__IIFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_nativeSetCoordOffset2__IFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MaskView_nativeSetCoord__IIFFF(JNIEnv *env, jclass cls, jint a0, jint a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeInit__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeSetTexCoord__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeSetDimension__III(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeSetDurTime__IJ(JNIEnv *env, jclass cls, jint a0, jlong a1)
{
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeMosaic__IIIJ(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jlong a3)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeIsAnimating__I(JNIEnv *env, jclass cls, jint a0)
{
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_widgets_MosaicView_nativeStep__IJ(JNIEnv *env, jclass cls, jint a0, jlong a1)
{
	return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_Particle_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeInit__IIIIIFF(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jint a3, jint a4, jfloat a5, jfloat a6)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetTexCoord__IFFFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT jboolean JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeUpdate__IJ(JNIEnv *env, jobject self, jint a0, jlong a1)
{
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetGlobalLifeTime__IJ(JNIEnv *env, jobject self, jint a0, jlong a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetDirection__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetSpread__IF(JNIEnv *env, jobject self, jint a0, jfloat a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetLifeTime__IJJ(JNIEnv *env, jobject self, jint a0, jlong a1, jlong a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetPosition__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetVelocity__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetGravity__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetRadialAccel__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetTangAccel__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetSize__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetSpin__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetRed__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetGreen__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetBlue__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Particle_nativeSetAlpha__IFF(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2)
{
}

JNIEXPORT jint JNICALL Java_midetia_library_zglEngine_widgets_Slider_native_1creator__(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Slider_native_1destructor__I(JNIEnv *env, jobject self, jint a0)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Slider_nativeInit__IIIII(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2, jint a3, jint a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Slider_nativeSetTexCoord__IFFFF(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Slider_nativeSetMode__IFFI(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2, jint a3)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Slider_nativeSetDirection__IZ(JNIEnv *env, jclass cls, jint a0, jboolean a1)
{
}

JNIEXPORT void JNICALL Java_midetia_library_zglEngine_widgets_Slider_nativeSetValue__IF(JNIEnv *env, jclass cls, jint a0, jfloat a1)
{
}

JNIEXPORT jfloat JNICALL Java_midetia_library_zglEngine_widgets_Slider_nativeGetValue__I(JNIEnv *env, jclass cls, jint a0)
{
	return 0;
}
