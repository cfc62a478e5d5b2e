/*
 * Uploads local images to object storage using short-lived STS credentials. getInstance supplies
 * one process-wide instance that holds the client. setInit must create that client before
 * uploadImg runs, because the upload dereferences it with !!. uploadImg checks the token's expiry,
 * compresses each image and puts it under a "feedback/" key. It reports results through callbacks
 * that run on an IO coroutine, not on the caller's thread, and the isFisert flag is shared across
 * calls to tell a first expired token from a repeated one.
 */
package com.by.libcommon.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.by.libcommon.R
import com.by.libcommon.http.bean.OssToken
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OOsUtls {
    val TAG = javaClass.simpleName
    var oss:OSSClient?=null
    /**
     * Set when an expired token triggers a refresh request, and cleared once a call finds a valid
     * token.
     */
    var isFisert:Boolean=false
 companion object{
     private var retrofit:OOsUtls?=null
     @Volatile
     private var retrofitClient:OOsUtls?=null
     /**
      * Uses double-checked locking on the volatile field, so concurrent first calls still create
      * only one instance.
      */
     fun getInstance() : OOsUtls{
         return  retrofitClient ?:
         synchronized( this){
             return retrofitClient ?: OOsUtls().apply {
                 retrofitClient= this
             }
         }
     }
 }

    fun setInit(context: Context?, endpoint:String?, akId:String?, akSecret:String?, securityToken:String?,expirationTime:String?){
        val credentialProvider:OSSStsTokenCredentialProvider =OSSStsTokenCredentialProvider(akId,akSecret,securityToken)
         oss  = OSSClient(context,endpoint,credentialProvider)
        // Expiration is read as UTC in yyyy-MM-dd'T'HH:mm:ss form. Trailing text such as a zone
        // suffix is ignored, but a string that does not match makes parse throw.
        val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = simpleDateFormat.parse(expirationTime)

// 获取时间戳
        var time = date.time / 1000
        if( com.alibaba.sdk.android.oss.common.utils.DateUtil.getFixedSkewedTimeMillis() / 1000 > time-300){
            val `credentialProvider`:OSSStsTokenCredentialProvider=OSSStsTokenCredentialProvider(akId,akSecret,securityToken)
            oss!!.updateCredentialProvider(`credentialProvider`)
        }
    }

    /**
     *
     * @param mCount  上下文
     * @param ossToken OSS 凭证
     * @param list 图片路径
     * @param getOssTokenLisetr  (刷新oss token 回调)
     * @param ScuessLiset 上传成功回调
     * @param fildLiset 上传失败 回调
     * @param dissLiseter 凭证再次过期时回调
     */
    fun uploadImg(mCount:Activity, ossToken: OssToken, list:ArrayList<String>, getOssTokenLisetr: () -> Unit, ScuessLiset: (ArrayList<String>) -> Unit, fildLiset: () -> Unit, dissLiseter: () -> Unit){
        val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
// 这里的ossToken.expiration是字符串类型
        var time = simpleDateFormat.parse(ossToken.expiration).time / 1000

        // The token counts as expired 5 seconds early: with an expiry of T seconds, any call after
        // T-5 uploads nothing. The first such call asks for a new token. A second one in a row,
        // with no valid call in between, ends with dissLiseter and a toast.
        if( com.alibaba.sdk.android.oss.common.utils.DateUtil.getFixedSkewedTimeMillis() / 1000 >time-5){
            if(!isFisert){
                isFisert=!isFisert
                getOssTokenLisetr()
            }else{
                dissLiseter()
                ZToast.showToast(mCount, R.string.server_time_out)
            }
          return
        }
        isFisert=false
        val strings=ArrayList<String>()

        // Any exception not caught below, such as a compression failure, is sent to fildLiset.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> fildLiset() }) {
            var count=0
            //遍历集合里面的图片
            list.forEach {
                // Each image is recompressed to PNG at quality 50 into a new file, and that file's
                // path is what gets uploaded.
                val compressedImageFile = Compressor.compress(mCount, File(it)) {
                    quality(50)
                    format(Bitmap.CompressFormat.PNG)

                }
                Logs.i(TAG, "压缩”${compressedImageFile.path}")

                // The object key is the "feedback/" prefix plus a generated name. The public URL
                // added to the result is cdn_url, then "/", then that key.
                var filename="feedback/"+ CommonUtils.getInstance().getImgName(false)
                val request: PutObjectRequest = PutObjectRequest(ossToken.bucket, filename, compressedImageFile.path)
                val metadata = ObjectMetadata()
                metadata.setHeader("x-oss-object-acl", "public")
                metadata.setHeader("x-oss-storage-class", "Standard")

                try {
                    oss!!.putObject(request)
                    count++
                    Logs.i(TAG, "成功了:$filename")

                    strings.add(ossToken.cdn_url+"/"+filename)
                    // Success is reported once, and only after every image has been uploaded. With
                    // an empty list the loop never runs and no callback fires.
                    if(count<list.size){
                     }else{
                     //全部上传成功 返回
                         ScuessLiset(strings)
                         Logs.i(TAG, "上传成功！！！")
                     }

                } catch (clientExcepion: ClientException) {
                    clientExcepion.printStackTrace()
                    //图片上传失败
                    fildLiset()
                    return@launch
                } catch (serviceException: ServiceException) {
                    fildLiset()
                    serviceException.requestId
                    serviceException.errorCode
                    serviceException.hostId
                    serviceException.rawMessage
                    return@launch
                }
            }
        }
    }
}
