package com.by.libcommon.act

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.by.libcommon.databinding.FragmentPhotoBinding

/**
 * 大图查看的一页
 */
class PhotoSeeFragment : Fragment() {

    private var binding: FragmentPhotoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPhotoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.rcProgress.visibility = View.VISIBLE
        b.rcFailImage.visibility = View.GONE
        Glide.with(this).load(arguments?.getString(URL)).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                b.rcProgress.visibility = View.GONE
                b.rcPhotoView.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                b.rcProgress.visibility = View.GONE
                b.rcFailImage.visibility = View.VISIBLE
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val URL = "url"
        private const val LOCAL = "local"

        fun newInstance(url: String, local: Boolean): PhotoSeeFragment = PhotoSeeFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putBoolean(LOCAL, local)
            }
        }
    }
}
