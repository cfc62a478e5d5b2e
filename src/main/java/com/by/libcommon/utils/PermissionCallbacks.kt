package com.by.libcommon.utils

/**
 * 拍照权限获得后打开相机
 */
fun cameraPermissionCallback(cameraLister: () -> Unit): () -> Unit = { cameraLister() }

/**
 * 相册权限获得后打开相册
 */
fun albumPermissionCallback(photoLister: () -> Unit): () -> Unit = { photoLister() }
