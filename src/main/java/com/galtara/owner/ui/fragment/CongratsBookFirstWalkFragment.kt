/*
 * Shows an image, a title and, when one is supplied, a description, all read from the arguments
 * that newInstance writes. onCreateView inflates the binding, onViewCreated calls syncUI to fill
 * the views, and onDestroyView drops the binding. The binding accessor throws instead of returning
 * null, so any view access must fall within the view's lifetime.
 */
package com.galtara.owner.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.databinding.FragmentCongratsBookFirstWalkBinding
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show

class CongratsBookFirstWalkFragment : BaseFragment() {

    private var _binding: FragmentCongratsBookFirstWalkBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @DrawableRes
    private var drawable: Int = 0
    private var title: String? = null
    private var body: String? = null

    /**
     * Skipped entirely when arguments are null.
     */
    private fun syncUI() {
        arguments?.let {
            drawable = it.getInt(BUNDLE_KEY_DRAWABLE)
            title = it.getString(BUNDLE_KEY_TITLE)
            body = it.getString(BUNDLE_KEY_BODY)

            binding.titleTextView.text = title

            // isEmpty is true for both null and "", so a body key that newInstance left out and an
            // empty body both hide the description.
            if (TextUtils.isEmpty(body)) {
                binding.descriptionTextView.gone()
            } else {
                binding.descriptionTextView.show()
                binding.descriptionTextView.text = body
            }

            // getInt returns 0 if the drawable key is absent.
            binding.infoImageView.setImageResource(this.drawable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentCongratsBookFirstWalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    companion object {
        private const val BUNDLE_KEY_DRAWABLE = "drawble"
        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_BODY = "body"

        @JvmStatic
        fun newInstance(@DrawableRes drawable: Int, title: String, body: String? = null): CongratsBookFirstWalkFragment {
            return CongratsBookFirstWalkFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_KEY_DRAWABLE, drawable)
                    putString(BUNDLE_KEY_TITLE, title)
                    body?.let {
                        putString(BUNDLE_KEY_BODY, body)
                    }
                }
            }
        }
    }
}
