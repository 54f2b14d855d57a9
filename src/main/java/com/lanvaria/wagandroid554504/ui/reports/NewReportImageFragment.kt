/*
 * Shows one page of a walk report: either the walk photo or a map tracing the walk's recorded
 * locations, chosen by the type string in its arguments. newInstance stores the type and a
 * Parcelable report in the arguments, and onCreateView reads them back. onViewCreated then creates
 * the MapView and calls setUpUi, which runs either the photo setup or the map setup. The
 * fragment's start, resume, pause and destroy-view callbacks are forwarded to the MapView. The
 * host context must implement ClickListener; the swipe button calls it to change page and stays
 * visible only when the report's source is "past_walks".
 */
package com.lanvaria.wagandroid554504.ui.reports

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentReportViewpagerBinding
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.ViewUtil
import com.galtara.commons.util.ImageUtils
import javax.inject.Inject
import kotlin.jvm.JvmField
import timber.log.Timber

class NewReportImageFragment : BaseFragment() {

    private var _binding: FragmentReportViewpagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!
    private var type: Type? = null
    private var lineColor = 0
    private var source: String? = null

    var report: Report? = null

    private var clickListener: ClickListener? = null

    /**
     * Filled in by the inject call at the start of onAttach.
     */
    @Inject @JvmField var wagUserManager: WagUserManager? = null

    override fun onAttach(context: Context) {
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        // Fails fast at attach time if the host cannot receive page-change clicks.
        if (context is ClickListener) {
            clickListener = context
        } else {
            throw RuntimeException(context.javaClass.canonicalName + " must implement " + ClickListener::class.java.canonicalName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentReportViewpagerBinding.inflate(inflater, container, false)
        // Reads the arguments here so that report is already set when onViewCreated runs setUpUi.
        getBundleArgs()
        return binding.root
    }

    private fun getBundleArgs() {
        source = arguments?.getString(TYPE)
        report = arguments?.getParcelable(REPORT)
    }

    override fun onDestroyView() {
        // The MapView is destroyed while the binding still exists, so this must come before the
        // binding is cleared below.
        binding?.mapview?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        clickListener = null
    }

    override fun onPause() {
        super.onPause()
        binding?.mapview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapview?.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView needs onCreate with the saved state before setUpMap calls getMapAsync on it.
        binding.mapview.onCreate(savedInstanceState)
        setUpUi()
        binding.swipeButton.setOnClickListener { onSwipeButtonClick(it) }
    }

    private fun onSwipeButtonClick(view: View) {
        clickListener?.clickToChangePage()
    }

    /**
     * Draws the route as one short polyline per pair of consecutive points, then fits the camera
     * to all of them.
     */
    private fun onMapReady(locations: ArrayList<Location>?, map: GoogleMap?) {
        Timber.d("Looper Thread:" + (Looper.getMainLooper() == Looper.myLooper()))
        map?.apply {
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isCompassEnabled = false
        }
        // With no locations, only the UI settings above are applied and the camera is not moved.
        if (locations.isNullOrEmpty()){
            return
        }
                // x() is used as latitude and y() as longitude; starting from the first point
                // means the first loop pass adds a zero-length segment from that point to itself.
                var position = LatLng(locations[0].x().toDouble(), locations[0].y().toDouble())
                val boundsBuilder = LatLngBounds.Builder()
                boundsBuilder.include(position)

        for (location in locations) {
            val mapPosition = LatLng(location.x().toDouble(), location.y().toDouble())
            boundsBuilder.include(mapPosition)
            // For points A, B, C this adds the segments A-A, A-B and B-C, each in lineColor.
            map?.addPolyline(PolylineOptions().add(position, mapPosition).color(lineColor))
            position = mapPosition
        }

        val bounds = boundsBuilder.build()

        // Falls back to the screen size while the frame is unmeasured (width or height 0), so the
        // bounds are fitted to a nonzero area with no padding.
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, if (binding.reportImageFrameLayout.measuredWidth > 0) binding.reportImageFrameLayout.measuredWidth else ViewUtil.getScreenWidth(),
                if (binding.reportImageFrameLayout.measuredHeight > 0) binding.reportImageFrameLayout.measuredHeight else ViewUtil.getScreenHeight(), 0), object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        // Zoom out slightly after fitting the route bounds
                        map?.animateCamera(CameraUpdateFactory.zoomBy(-0.21f))
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * Any type string other than "MAP" is treated as PHOTO; with no type string, type stays null
     * and neither page is set up.
     */
    private fun setUpUi() {
        binding.photo?.visibility = View.GONE
        val b = arguments
        lineColor = ContextCompat.getColor(requireContext(), R.color.map)
        if (b != null) {
            val s = b.getString(TYPE)
            if (s != null) {
                type = if (s == "MAP") Type.MAP else Type.PHOTO
            }
            // Overwrites the source read from the arguments with the report's sourcePastWalks,
            // which is what decides whether the swipe button is shown.
            source = report?.sourcePastWalks
            if ("past_walks" != source) {
                binding.swipeButton?.visibility = View.GONE
            }
            when (type) {
                Type.MAP -> {
                    setUpMap()
                }
                Type.PHOTO -> setUpPhoto()
                null -> {}
            }
        }
    }

    private fun setUpPhoto() {
        binding.photo?.visibility = View.VISIBLE
        binding.mapview.visibility = View.GONE
        val imageUrl = report?.walk?.photoUrl()

        // Glide loads only a non-empty URL; otherwise the photo view stays visible but empty.
        if (imageUrl!= null && imageUrl.isNotEmpty()) {
            binding.photo?.let {
                GlideApp.with(this).load(imageUrl).into(it)
            }
        }
    }

    private fun setUpMap() {
        binding.photo.visibility = View.GONE
        binding.mapview.visibility = View.VISIBLE
        binding.swipeButton.setImageResource(R.drawable.ic_pagination_second)
        // Records the drawable resource as a tag on the button, alongside setting the image.
        ImageUtils.setImageDrawableTag(binding.swipeButton, R.drawable.ic_pagination_second)
        val locations = report?.walk?.locations()
        // Maps are initialized before the map is requested; this step is skipped when there is no
        // activity.
        activity?.let {
            MapsInitializer.initialize(it)
        }
        // The locations are read now, and the callback draws them once the map is ready.
        binding.mapview?.getMapAsync { map -> onMapReady(locations, map) }

    }

    enum class Type {
        PHOTO, MAP
    }

    interface ClickListener {
        fun clickToChangePage()
    }

    companion object {
        /**
         * Argument keys are prefixed with the class's canonical name.
         */
        private val REPORT: String = NewReportImageFragment::class.java.canonicalName + ".report"
        private val TYPE: String = NewReportImageFragment::class.java.canonicalName + ".type"

        fun newInstance(type: String?, report: Report?): NewReportImageFragment {
            val args = Bundle()
            args.putString(TYPE, type)
            args.putParcelable(REPORT, report)
            val fragment = NewReportImageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
