package com.oh.cash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.by.libcommon.base.BaseVmActivity
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.StatusBar
import com.oh.cash.databinding.ActFeedBackBinding
import com.oh.cash.model.FeedBackModel
import java.io.File

/**
 * 意见反馈：内容、邮箱和最多 3 张图片
 */
class FeedBackActivity : BaseVmActivity<FeedBackModel, ActFeedBackBinding>() {

    val images = ArrayList<String>()
    private var cameraFile: File? = null

    override fun initDataBind(): ActFeedBackBinding = ActFeedBackBinding.inflate(layoutInflater)

    override fun createViewModel(): FeedBackModel = FeedBackModel()

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel?.setInt(this, mDataBinding)
        mDataBinding?.tvSubmit?.isEnabled = false
        mDataBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        mDataBinding?.recyclerView?.adapter = ImageAdapter()
        mViewModel?.uploadScuessListData?.observe(this, Observer {
            images.clear()
            mDataBinding?.recyclerView?.adapter?.notifyDataSetChanged()
            mDataBinding?.etInputContent?.setText("")
        })
    }

    override fun initListener() {
        mDataBinding?.back?.setOnClickListener { finish() }
        mDataBinding?.tvSubmit?.setOnClickListener {
            if (images.isEmpty()) {
                mViewModel?.putFeedBack(this, true, ArrayList())
            } else {
                mViewModel?.upLoadImg(this, ArrayList(images))
            }
        }
    }

    override fun initImmersionBar() {
        StatusBar.setBar(mActivity, darkMode, com.by.libcommon.R.color.transparent)
    }

    private fun pickImage() {
        CommonUtils.getInstance().showAvatr(View.generateViewId(), null, this, {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
        }, {
            val file = File(cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
            cameraFile = file
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            startActivityForResult(Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val path = when (requestCode) {
            REQUEST_ALBUM -> data?.data?.let { copyToCache(it) }
            REQUEST_CAMERA -> cameraFile?.takeIf { it.exists() }?.path
            else -> null
        } ?: return
        images.add(path)
        mDataBinding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** 把选中的图片复制到缓存目录，上传时按文件压缩 */
    private fun copyToCache(uri: Uri): String? {
        val file = File(cacheDir, "feedback_${System.currentTimeMillis()}.png")
        val input = contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(com.by.libcommon.R.layout.adapter_upload_img, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView.findViewById<ImageView>(com.by.libcommon.R.id.iv_image)
            if (position < images.size) {
                Glide.with(image).load(File(images[position])).into(image)
                holder.itemView.setOnClickListener {
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        images.removeAt(holder.bindingAdapterPosition)
                        notifyDataSetChanged()
                    }
                }
            } else {
                image.setImageResource(android.R.drawable.ic_input_add)
                holder.itemView.setOnClickListener { pickImage() }
            }
        }

        override fun getItemCount(): Int = if (images.size < MAX_IMAGES) images.size + 1 else images.size
    }

    companion object {
        const val MAX_IMAGES = 3
        const val REQUEST_ALBUM = 201
        const val REQUEST_CAMERA = 202
    }
}
