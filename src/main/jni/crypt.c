#include <jni.h>
#include <stdio.h>

/* 签名密钥 */
static const char *SECRET_KEY = "infonews-growth-sign";

static jmethodID string(JNIEnv *env, const char *name, const char *signature)
{
    return (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/String"), name, signature);
}

/* MD5 of the UTF-8 bytes of data followed by SECRET_KEY, in lower-case hex. */
static jstring sign(JNIEnv *env, jstring data)
{
    jclass md5 = (*env)->FindClass(env, "java/security/MessageDigest");
    jstring text = (*env)->CallObjectMethod(env, data,
            string(env, "concat", "(Ljava/lang/String;)Ljava/lang/String;"),
            (*env)->NewStringUTF(env, SECRET_KEY));
    jbyteArray bytes = (*env)->CallObjectMethod(env, text,
            string(env, "getBytes", "(Ljava/lang/String;)[B"),
            (*env)->NewStringUTF(env, "UTF-8"));
    jobject digest = (*env)->CallStaticObjectMethod(env, md5,
            (*env)->GetStaticMethodID(env, md5, "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;"),
            (*env)->NewStringUTF(env, "MD5"));
    jbyteArray sum = (*env)->CallObjectMethod(env, digest,
            (*env)->GetMethodID(env, md5, "digest", "([B)[B"), bytes);
    unsigned char d[16];
    char hex[33];
    (*env)->GetByteArrayRegion(env, sum, 0, 16, (jbyte *) d);
    for (int i = 0; i < 16; i++) {
        sprintf(hex + 2 * i, "%02x", d[i]);
    }
    return (*env)->NewStringUTF(env, hex);
}

JNIEXPORT jstring JNICALL Java_com_sohu_infonewsgrowthandroidmodule_encrypt_EncryptUtil_getSignValue(
        JNIEnv *env, jclass cls, jstring data)
{
    return sign(env, data);
}

JNIEXPORT jboolean JNICALL Java_com_sohu_infonewsgrowthandroidmodule_encrypt_EncryptUtil_verify(
        JNIEnv *env, jclass cls, jstring signData)
{
    jsize n = (*env)->GetStringLength(env, signData) - 32;
    if (n < 0) {
        return JNI_FALSE;
    }
    jstring data = (*env)->CallObjectMethod(env, signData,
            string(env, "substring", "(II)Ljava/lang/String;"), 0, n);
    return (*env)->CallBooleanMethod(env, signData,
            string(env, "endsWith", "(Ljava/lang/String;)Z"), sign(env, data));
}
