/*
 * STAND-IN for the product's native core library libModuleVirtualGUI.so. The real library can't run here;
 * this one only exists so that System.loadLibrary("ModuleVirtualGUI") succeeds and the native methods the
 * app declares and calls are there. Each hands over, with the calling object, to the Java stand-in
 * com.alvarix.turbomeeting80.ModuleVirtualGUIJNI; no logic lives here.
 */
#include <jni.h>

static jclass core(JNIEnv *env) {
    return (*env)->FindClass(env, "com/alvarix/turbomeeting80/ModuleVirtualGUIJNI");
}

static jmethodID method(JNIEnv *env, const char *name, const char *signature) {
    return (*env)->GetStaticMethodID(env, core(env), name, signature);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting80_PJoinMeetingDialog_NativeContextInit(JNIEnv *env, jobject self, jobject context) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "NativeContextInit", "(Ljava/lang/Object;)V"), self);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting80_PJoinMeetingDialog_VideoFrameInit(JNIEnv *env, jobject self, jboolean on) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "VideoFrameInit", "(Ljava/lang/Object;Z)V"), self, on);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting80_PWebcamContainerWnd_VideoFrameInit(JNIEnv *env, jobject self, jboolean on) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "VideoFrameInit", "(Ljava/lang/Object;Z)V"), self, on);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting80_PWebcamContainerWnd_SetSendScreenShot(JNIEnv *env, jobject self, jboolean on) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "SetSendScreenShot", "(Z)V"), on);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting80_PAnnotationDrawingView_ReadAnnoationBuffer(JNIEnv *env, jobject self, jobject buffer, jint length) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "ReadAnnoationBuffer", "(Ljava/nio/ByteBuffer;I)V"), buffer, length);
}

JNIEXPORT jboolean JNICALL Java_com_alvarix_turbomeetingservice_PShareScreenService_GetSendScreenShot(JNIEnv *env, jobject self) {
    return (*env)->CallStaticBooleanMethod(env, core(env), method(env, "GetSendScreenShot", "()Z"));
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeetingservice_PShareScreenService_SetSendScreenShot(JNIEnv *env, jobject self, jboolean on) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "SetSendScreenShot", "(Z)V"), on);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeetingservice_PShareScreenService_NewScreenShot2(JNIEnv *env, jobject self, jobject buffer, jint size, jint width, jint height) {
    (*env)->CallStaticVoidMethod(env, core(env), method(env, "NewScreenShot2", "(Ljava/nio/ByteBuffer;III)V"), buffer, size, width, height);
}
